/*
 * Registers location opcodes 0xD0–0xDF that build Location objects and read or change their
 * coordinates, facing and world. Setters here pop the location, change that object in place and
 * push it back, so the result takes the original's place on the stack. Pitch and yaw are floats in
 * Bukkit and are converted to and from double when they cross the stack.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

@SuppressWarnings("UnusedDeclaration")
public class MainLocation {
    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() // 0xD0
        {
            @Override public void apply(VarHandler v) {
                World w = v.popWorld();
                double z = v.popDouble();
                double y = v.popDouble();
                double x = v.popDouble();
                // Pops world, z, y, then x, so scripts push x, y, z, world in that order.
                v.push(new Location(w,x,y,z));
            }
        },0xD0).set(new VarCommand() // 0xD1
        {
            @Override public void apply(VarHandler v) { v.push(v.popLocation().getX()); }
        },0xD1).set(new VarCommand() // 0xD2
        {
            @Override public void apply(VarHandler v) { v.push(v.popLocation().getY()); }
        },0xD2).set(new VarCommand() // 0xD3
        {
            @Override public void apply(VarHandler v) { v.push(v.popLocation().getZ()); }
        },0xD3).set(new VarCommand() // 0xD4
        {
            @Override public void apply(VarHandler v) {
                double t = v.popDouble();
                Location l = v.popLocation();
                // Scripts push the location, then the new value. The same Location object is
                // changed and pushed back, and 0xD5 and 0xD6 do this for y and z.
                l.setX(t);
                v.push(l);
            }
        },0xD4).set(new VarCommand() // 0xD5
        {
            @Override public void apply(VarHandler v) {
                double t = v.popDouble();
                Location l = v.popLocation();
                l.setY(t);
                v.push(l);
            }
        },0xD5).set(new VarCommand() // 0xD6
        {
            @Override public void apply(VarHandler v) {
                double t = v.popDouble();
                Location l = v.popLocation();
                l.setZ(t);
                v.push(l);
            }
        },0xD6).set(new VarCommand() // 0xD7
        {
            // The float pitch is widened to double before pushing, as is yaw in 0xD8.
            @Override public void apply(VarHandler v) { v.push((double)v.popLocation().getPitch()); }
        },0xD7).set(new VarCommand() // 0xD8
        {
            @Override public void apply(VarHandler v) { v.push((double)v.popLocation().getYaw()); }
        },0xD8).set(new VarCommand() // 0xD9
        {
            @Override public void apply(VarHandler v) { v.push(v.popLocation().getWorld()); }
        },0xD9).set(new VarCommand() // 0xDA
        {
            @Override public void apply(VarHandler v) {
                double t = v.popDouble();
                Location l = v.popLocation();
                // The double is narrowed to float, so any precision beyond float is lost, as in
                // 0xDB for yaw.
                l.setPitch((float)t);
                v.push(l);
            }
        },0xDA).set(new VarCommand() // 0xDB
        {
            @Override public void apply(VarHandler v) {
                double t = v.popDouble();
                Location l = v.popLocation();
                l.setYaw((float)t);
                v.push(l);
            }
        },0xDB).set(new VarCommand() // 0xDC
        {
            @Override public void apply(VarHandler v) {
                World t = v.popWorld();
                Location l = v.popLocation();
                l.setWorld(t);
                v.push(l);
            }
        },0xDC).set(new VarCommand() // 0xDD
        {
            // Pushes the unit vector facing along the location's yaw and pitch.
            @Override public void apply(VarHandler v) { v.push(v.popLocation().getDirection()); }
        },0xDD).set(new VarCommand() // 0xDE
        {
            @Override public void apply(VarHandler v) {
                Location l = v.popLocation();
                // Pops the second location first, then the first. For example, (0,0,0) and (3,4,0)
                // give 5.0. Bukkit's distance rejects locations in different worlds.
                v.push(v.popLocation().distance(l));
            }
        },0xDE).set(new VarCommand() // 0xDF
        {
            @Override public void apply(VarHandler v) {
                Vector w = v.popVector();
                Location l = v.popLocation();
                // add changes l in place and returns it, so the shifted location itself is pushed.
                v.push(l.add(w));
            }
        },0xDF);
        return clist;
    }


}
