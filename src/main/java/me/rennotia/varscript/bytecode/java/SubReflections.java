/*
 * Registers the 0x0f opcode group, which gives scripts Java reflection. Scripts can resolve
 * classes, list and look up constructors, fields and methods, read and write fields, and invoke
 * methods and constructors. Class names come from bytecode string operands and are resolved by
 * getClassByName, which tries primitive keywords first and then a fixed series of package
 * prefixes. Objects travel on the interpreter stack, so each handler's pop order fixes the push
 * order a script must use. Most checked reflective failures are rethrown as
 * IllegalArgumentException.
 */
package me.rennotia.varscript.bytecode.java;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import org.bukkit.craftbukkit.entity.CraftEntity;

public class SubReflections {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // The class name is an inline string operand, not a stack value.
                    v.push(getClassByName(v.readString()));
                } }, 0x0f, 0x00)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(v.pop().getClass());
                } }, 0x0f, 0x01)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(((Class)v.pop()).getName());
                } }, 0x0f, 0x02)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(((Class)v.pop()).getSimpleName());
                } }, 0x0f, 0x03)
                .set(new VarCommand() { public void apply(VarHandler v) {try {
                    // Uses the no-argument constructor; any failure, including a missing
                    // constructor, becomes the same IllegalArgumentException.
                    v.push(((Class)v.pop()).newInstance());
                } catch (Throwable e) {throw new IllegalArgumentException("can not create new runtime");}
                } }, 0x0f, 0x04)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // The index is on top, so the array must be pushed before it; Array.get also
                    // reads primitive arrays, returning the element boxed.
                    int a = v.popInteger();
                    v.push(Array.get(v.pop(), a ));
                } }, 0x0f, 0x05)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(((Class)v.pop()).getDeclaredConstructors());
                } }, 0x0f, 0x06)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(((Class)v.pop()).getDeclaredFields());
                } }, 0x0f, 0x07)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    String name = v.readString();
                    try {
                        // getDeclaredField finds only fields declared by this class itself, not
                        // inherited ones.
                        v.push(((Class)v.pop()).getDeclaredField(name));
                    } catch (NoSuchFieldException e) {
                        throw new IllegalArgumentException("no such field "+name);
                    }
                } }, 0x0f, 0x08)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    v.push(((Class)v.pop()).getDeclaredMethods());
                } }, 0x0f, 0x09)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Class clazz = (Class) v.pop();
                    String name = v.readString();
                    // Only the low four bits count, so at most 15 parameter type names follow the
                    // method name in the bytecode.
                    int cnt = v.read()&0x0f;
                    Class[]classes = new Class[cnt];
                    try {
                        for(int i=0;i<cnt;i++) {
                            String t = v.readString();
                            // An unknown type name makes getClassByName throw its own
                            // IllegalArgumentException, which the catch below does not intercept.
                            classes[i] = getClassByName(t);
                        }
                        v.push(clazz.getDeclaredMethod(name, classes));
                    } catch (NoSuchMethodException e) {
                        throw new IllegalArgumentException("no such method "+name);
                    }
                } }, 0x0f, 0x0a)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Stack order is the target object, then the Field on top.
                    Field f = (Field) v.pop();
                    Object o = v.pop();
                    try {
                        v.push(f.get(o));
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException("no such field in object "+o.getClass().getName());
                    }
                } }, 0x0f, 0x0b)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Pops value, target and Field in that order, so the script pushes the Field
                    // first and the value last.
                    Object value = v.pop();
                    Object o = v.pop();
                    try {
                        ((Field) v.pop()).set(o,value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException("no such field in object "+o.getClass().getName());
                    }
                } }, 0x0f, 0x0c)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Setting accessible to true lets 0x0b and 0x0c reach private fields.
                    boolean b = v.popBoolean();
                    ((Field)v.pop()).setAccessible(b);
                } }, 0x0f, 0x0d)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Expects the argument list deepest, then the target object, with the Method
                    // on top.
                    Method m = (Method) v.pop();
                    Object o = v.pop();
                    Object[] values = v.popList().toArray();
                    try {
                        v.push(m.invoke(o,values));
                    } catch (Throwable e) {
                        // The original exception is printed before being replaced, so an error
                        // thrown inside the invoked method still shows in the log.
                        e.printStackTrace(); throw new IllegalArgumentException("invalid arguments of method");
                    }
                } }, 0x0f, 0x0e)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Here the argument list is on top and the Constructor beneath it, the reverse
                    // of 0x0e's order.
                    Object[] values = v.popList().toArray();
                    try {
                        v.push(((Constructor)v.pop()).newInstance(values));
                    } catch (Throwable e) {
                        throw new IllegalArgumentException("invalid arguments of constructor");
                    }
                } }, 0x0f, 0x0f)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Fixed form of 0x0a: looks up setFireTicks(int) declared on CraftEntity
                    // itself, still resolving the int type through getClassByName.
                    Class clazz = CraftEntity.class;
                    String name = "setFireTicks";
                    int cnt = 1;
                    Class[]classes = new Class[cnt];
                    try {
                        for(int i=0;i<cnt;i++) {
                            String t = "int";
                            classes[i] = getClassByName(t);
                        }
                        v.push(clazz.getDeclaredMethod(name, classes));
                    } catch (NoSuchMethodException e) {
                        throw new IllegalArgumentException("no such method "+name);
                    }
                } }, 0x0f, 0x10)
        ;
        return clist;
    }

    static Class getClassByName(String name) {

        // Primitive keywords are matched first because Class.forName does not resolve them.
        if(name.equals("byte")) return byte.class;
        if(name.equals("short")) return short.class;
        if(name.equals("int")) return int.class;
        if(name.equals("long")) return long.class;
        if(name.equals("char")) return char.class;
        if(name.equals("float")) return float.class;
        if(name.equals("double")) return double.class;
        if(name.equals("boolean")) return boolean.class;
        if(name.equals("void")) return void.class;
        try {
            // Tries the name as given, then each package prefix in turn, and the first class found
            // wins. For example, String resolves to java.lang.String before any later package is
            // tried.
            return Class.forName(name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("java.lang."+name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("org.bukkit.entity."+name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("org.bukkit.craftbukkit."+name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("org.bukkit.craftbukkit.entity."+name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("org.bukkit."+name);
        } catch (ClassNotFoundException ignored) {}
        try {
            return Class.forName("net.minecraft.server."+name);
        } catch (ClassNotFoundException ignored) {}
        // Reached only when every lookup has failed.
        throw new IllegalArgumentException("no such class: "+name);
    }

}
