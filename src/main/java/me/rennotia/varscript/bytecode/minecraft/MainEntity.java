/*
 * Registers entity opcodes 0xA0–0xAB that move, damage, message, remove and spawn entities through
 * the VarHandler stack. Arguments are popped before their target, so scripts push the entity or
 * spawn location first and the argument last. Commands that change an entity read it with peek,
 * leaving it on the stack. Queries and removal pop it instead.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

@SuppressWarnings("UnusedDeclaration")
public class MainEntity {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() // 0xA0
        {
            @Override public void apply(VarHandler v) {
                Vector vector = v.popVector();
                Entity e = v.peekEntity();
                // Adds to the current velocity rather than replacing it. For example, a current
                // (0,0.5,0) plus a popped (1,0,0) becomes (1,0.5,0).
                e.setVelocity(e.getVelocity().add(vector));
            }
        },0xA0).set(new VarCommand() // 0xA1
        {
            @Override public void apply(VarHandler v) {
                Entity e = v.popEntity();
                // Players are never removed. The entity is popped in either case and nothing is
                // pushed.
                if(!(e instanceof Player))e.remove();
            }
        },0xA1).set(new VarCommand() // 0xA2
        {
            @Override public void apply(VarHandler v) {
                // The entity on top must be a LivingEntity, otherwise the cast fails. It deals
                // damage equal to the current health instead of setting health directly.
                LivingEntity le = (LivingEntity)v.peekEntity();
                le.damage(le.getHealth());
            }
        },0xA2).set(new VarCommand() // 0xA3
        {
            @Override public void apply(VarHandler v) {
                Location l = v.popLocation();
                v.peekEntity().teleport(l);
            }
        },0xA3).set(new VarCommand() // 0xA4
        {
            @Override public void apply(VarHandler v) {
                v.push(((LivingEntity)v.popEntity()).getHealth());
            }
        },0xA4).set(new VarCommand() // 0xA5
        {
            @Override public void apply(VarHandler v) {
                int hp = v.popInteger();
                LivingEntity le = (LivingEntity)v.peekEntity();
                // The popped integer goes straight to setHealth, so only whole health values can
                // be set here.
                le.setHealth(hp);
            }
        },0xA5).set(new VarCommand() // 0xA6
        {
            @Override public void apply(VarHandler v) {
                int dmg = v.popInteger();
                LivingEntity le = (LivingEntity)v.peekEntity();
                le.damage(dmg);
            }
        },0xA6).set(new VarCommand() // 0xA7
        {
            @Override public void apply(VarHandler v) {
                String msg = v.popString();
                Player plr = v.peekPlayer();
                // Sends the string unchanged through sendRawMessage. The player stays on the
                // stack.
                plr.sendRawMessage(msg);
            }
        },0xA7).set(new VarCommand() // 0xA8
        {
            @Override public void apply(VarHandler v) {
                Location l = v.popLocation();
                Entity e = v.peekEntity();
                // Starts from the entity's own location, so only x, y, z and world are replaced
                // and yaw and pitch are kept. 0xA3, by contrast, takes the popped location's
                // facing as well.
                Location le = e.getLocation();
                le.setX(l.getX());
                le.setY(l.getY());
                le.setZ(l.getZ());
                le.setWorld(l.getWorld());
                e.teleport(le);
            }
        },0xA8).set(new VarCommand() // 0xA9
        {
            @Override public void apply(VarHandler v) {
                Location loc = v.popLocation();
                Entity e = v.peekEntity();
                Location le = e.getLocation();
                Vector vec = new Vector(loc.getX()-le.getX(),loc.getY()-le.getY(),loc.getZ()-le.getZ());
                // The velocity is a quarter of the displacement. An entity at (0,64,0) with target
                // (8,64,4) gets (2,0,1), so distant targets give large velocities.
                e.setVelocity(vec.multiply(0.25));
            }
        },0xA9).set(new VarCommand() // 0xAA
        {
            @Override public void apply(VarHandler v) {
                String msg = v.popString();
                // Makes the player send the string as chat, keeping the player on the stack.
                v.peekPlayer().chat(msg);
            }
        },0xAA).set(new VarCommand() // 0xAB
        {
            @Override public void apply(VarHandler v) {
                // The value to spawn is on top and the location is beneath it, so scripts push the
                // location first.
                Object o = v.pop();
                Location l = v.popLocation();
                if(o instanceof Entity){
                    // An entity operand acts as a template: a new entity of the same type is
                    // spawned at the location.
                    v.push(l.getWorld().spawnEntity(l,((Entity)o).getType()));
                }else if(o instanceof ItemStack || o instanceof Block || o instanceof Integer || o instanceof Double){
                    ItemStack item = Converter.toItemStack(o,v.getCaller());
                    // A positive amount is dropped as an item. An amount of zero or less spawns a
                    // falling block with the item's type and data instead.
                    if(item.getAmount()>0) v.push(l.getWorld().dropItem(l,item));
                    else v.push(l.getWorld().spawnFallingBlock(l,item.getType(),item.getData().getData()));
                }else{
                    // Any other value is read as an entity type name, and LIGHTNING goes through
                    // strikeLightning. A name that matches nothing pushes nothing, leaving the
                    // stack one value shorter than the other branches do.
                    String input = Converter.toString(o, v.getCaller());
                    EntityType eType = Converter.toEnum(input,v.getCaller(),EntityType.values());
                    if(eType==EntityType.LIGHTNING) v.push(l.getWorld().strikeLightning(l));
                    else if(eType!=null) v.push(l.getWorld().spawnEntity(l,eType));
                }
            }
        },0xAB);
        return clist;
    }

}
