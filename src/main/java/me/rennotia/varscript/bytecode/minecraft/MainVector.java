/*
 * Registers script opcodes 192 to 206 for vector math on a VarCommandList and returns the result
 * of the chained set calls. Each command pops its operands from the VarHandler stack, topmost
 * first, so a script pushes them in reverse order of the pops. Each command then pushes one result
 * back. Vectors are Bukkit Vectors, whose setters and arithmetic change the vector in place and
 * return it, so most results are the popped vector object itself.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class MainVector {
    public static VarCommandList apply(VarCommandList clist){
        return clist
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // Pops z before y and x, so a script pushes x, y, z in that order; for
                     // example, pushing 1, 2, 3 gives (1,2,3).
                     double z = v.popDouble();
                     double y = v.popDouble();
                     double x = v.popDouble();
                     v.push(new Vector(x,y,z));
                 }
             },192)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     v.push(v.popVector().getX());
                 }
             },193)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     v.push(v.popVector().getY());
                 }
             },194)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     v.push(v.popVector().getZ());
                 }
             },195)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // The new component is on top of the stack and the vector is below it;
                     // opcodes 197 and 198 use the same order for y and z.
                     double d = v.popDouble();
                     Vector w = v.popVector();
                     v.push(w.setX(d));
                 }
             },196)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     double d = v.popDouble();
                     Vector w = v.popVector();
                     v.push(w.setY(d));
                 }
             },197)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     double d = v.popDouble();
                     Vector w = v.popVector();
                     v.push(w.setZ(d));
                 }
             },198)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // A dot product is symmetric, so the order of the two pops does not change
                     // the result.
                     v.push(v.popVector().dot(v.popVector()));
                 }
             },199)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // The top vector is the receiver: if a script pushes a and then b, the result
                     // is b × a, written into b.
                     v.push(v.popVector().crossProduct(v.popVector()));
                 }
             },200)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Vector w = v.popVector();
                     v.push(w.normalize());
                 }
             },201)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     v.push(v.popVector().length());
                 }
             },202)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // d is the vector pushed last; w, pushed first, is changed in place to w + d.
                     Vector d = v.popVector();
                     Vector w = v.popVector();
                     v.push(w.add(d));
                 }
             },203)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Vector d = v.popVector();
                     Vector w = v.popVector();
                     // Multiplies component by component; for example, (1,2,3) times (2,0,-1)
                     // gives (2,0,-3).
                     v.push(w.multiply(d));
                 }
            },204)
       .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     double d = v.popDouble();
                     Vector w = v.popVector();
                     // Scales every component of the vector by d, the number pushed last.
                     v.push(w.multiply(d));
                 }
             },205)
       .set(new VarCommand() {
                @Override
                public void apply(VarHandler v) {
                    // b is popped first, so a script pushes the start location a and then b; for
                    // example, a = (1,2,3) and b = (4,6,3) give (3,4,0).
                    Location b = v.popLocation();
                    Location a = v.popLocation();
                    // vector from a to b, only defined within the same world
                    if (a.getWorld().equals(b.getWorld())){
                        v.push(new Vector(b.getX()-a.getX(),b.getY()-a.getY(),b.getZ()-a.getZ()));
                    } else {
                        v.push((Object)null);
                    }
                }
            },206)
       ;
    }
}
