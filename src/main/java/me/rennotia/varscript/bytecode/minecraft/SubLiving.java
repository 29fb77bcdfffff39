/*
 * Maps each 0xAD sub-opcode to a VarCommand that works on a living entity from the handler's
 * stack, mostly as a direct call into Bukkit's LivingEntity API. Arguments sit above the entity
 * and come off first. Equipment has two forms: 0x0E and 0x10 read the slot from the bytecode byte
 * after the opcode, while 0x0F and 0x11 pop it from the stack. Both forms end in getEquipment or
 * setEquipment. Potion types can be given either as a PotionEffectType or as a numeric id, through
 * potionType.
 */
package me.rennotia.varscript.bytecode.minecraft;

import java.util.ArrayList;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Registers the living-entity opcodes 0xAD n (RpnConstructLiving). Setters peek the entity, so it
 * stays on the stack. Equipment slots: 0 the item in hand, 1 to 4 boots, leggings, chestplate and
 * helmet.
 */
public class SubLiving {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getEyeHeight());
            }
        },0xAD,0x00).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getEyeLocation());
            }
        },0xAD,0x01).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getKiller());
            }
        },0xAD,0x02).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getMaxHealth());
            }
        },0xAD,0x03).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getMaximumAir());
            }
        },0xAD,0x04).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getRemainingAir());
            }
        },0xAD,0x05).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The int on top becomes the maximum air; the entity below stays on the stack.
                int air = v.popInteger();
                LivingEntity e = v.peekEntity();
                e.setMaximumAir(air);
            }
        },0xAD,0x06).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int distance = v.popInteger();
                // The int widens to the float that setFallDistance takes, so a fractional distance
                // can't be given.
                v.peekEntity().setFallDistance(distance);
            }
        },0xAD,0x07).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                // The cast makes the stack hold a Double, whatever numeric type getLastDamage
                // returns.
                v.push((double) e.getLastDamage());
            }
        },0xAD,0x08).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                PotionEffect effect = v.popPotionEffect();
                LivingEntity e = v.peekEntity();
                // The true flag forces the effect in place of any active effect of the same type.
                e.addPotionEffect(effect, true);
            }
        },0xAD,0x09).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The type is on top of the entity and may be a type or its id.
                PotionEffectType type = potionType(v);
                LivingEntity e = v.peekEntity();
                e.removePotionEffect(type);
            }
        },0xAD,0x0A).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(new ArrayList<Object>(e.getActivePotionEffects()));
            }
        },0xAD,0x0B).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // pushed in the order type, level, duration
                int duration = v.popInteger();
                int level = v.popInteger();
                // potionType pops last, so the type is deepest. Duration is in ticks and level is
                // the amplifier: SPEED, then 1, then 200 gives Speed with amplifier 1 for 200
                // ticks.
                v.push(new PotionEffect(potionType(v), duration, level));
            }
        },0xAD,0x0C).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The name is the projectile's interface, e.g. "Arrow" or "Snowball". The
                // projectile replaces the entity on the stack.
                String name = v.popString();
                LivingEntity e = v.popEntity();
                Class<? extends Projectile> type;
                try {
                    // Any failure, whether a missing class or a class that is not a Projectile
                    // such as "Zombie", becomes an IllegalArgumentException.
                    type = Class.forName("org.bukkit.entity." + name).asSubclass(Projectile.class);
                } catch (Exception ex) {
                    throw new IllegalArgumentException("no such projectile " + name);
                }
                v.push(e.launchProjectile(type));
            }
        },0xAD,0x0D).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The slot is the bytecode byte after the opcode, fixed at compile time, unlike
                // 0x0F, which pops it.
                int slot = v.read();
                LivingEntity e = v.popEntity();
                v.push(getEquipment(e, slot));
            }
        },0xAD,0x0E).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int slot = v.popInteger();
                LivingEntity e = v.popEntity();
                v.push(getEquipment(e, slot));
            }
        },0xAD,0x0F).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The slot comes from the bytecode and the item sits above the entity; the entity
                // stays once it is equipped.
                int slot = v.read();
                ItemStack item = v.popItemStack();
                LivingEntity e = v.peekEntity();
                setEquipment(e, slot, item);
            }
        },0xAD,0x10).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int slot = v.popInteger();
                ItemStack item = v.popItemStack();
                LivingEntity e = v.peekEntity();
                setEquipment(e, slot, item);
            }
        },0xAD,0x11).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                CraftEntity e = v.popEntity();
                // Reads the invulnerable field of the server entity behind the CraftEntity; 0x13
                // writes the same field.
                v.push(e.getHandle().invulnerable);
            }
        },0xAD,0x12).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                boolean invulnerable = v.popBoolean();
                CraftEntity e = v.peekEntity();
                e.getHandle().invulnerable = invulnerable;
            }
        },0xAD,0x13).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.popEntity();
                v.push(e.getCanPickupItems());
            }
        },0xAD,0x14).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                boolean pickup = v.popBoolean();
                LivingEntity e = v.peekEntity();
                e.setCanPickupItems(pickup);
            }
        },0xAD,0x15).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                LivingEntity e = v.peekEntity();
                // Walks a snapshot of the active effects, so the removals inside the loop don't
                // alter the collection being iterated.
                for (PotionEffect effect : new ArrayList<PotionEffect>(e.getActivePotionEffects()))
                    e.removePotionEffect(effect.getType());
            }
        },0xAD,0x16);
        return clist;
    }

    /**
     * A PotionEffectType as it stands, else its id.
     */
    private static PotionEffectType potionType(VarHandler v) {
        // Pops one value: a PotionEffectType is used as it stands, and anything else goes through
        // Converter.toInteger as an id.
        Object o = v.pop();
        if (o instanceof PotionEffectType) return (PotionEffectType) o;
        return PotionEffectType.getById(Converter.toInteger(o, v.getCaller()));
    }

    private static ItemStack getEquipment(LivingEntity e, int slot) {
        EntityEquipment eq = e.getEquipment();
        if (slot == 0) return eq.getItemInHand();
        // Slots 1 to 4 map to getArmorContents indexes 0 to 3, boots to helmet, so slot 4 reads
        // index 3, the helmet. A slot above 4 or below 0 throws ArrayIndexOutOfBoundsException.
        return eq.getArmorContents()[slot - 1];
    }

    private static void setEquipment(LivingEntity e, int slot, ItemStack item) {
        EntityEquipment eq = e.getEquipment();
        if (slot == 0) {
            eq.setItemInHand(item);
            return;
        }
        // One slot of the array is changed and the whole array is written back with
        // setArmorContents; the other three pieces are set to what was just read.
        ItemStack[] armor = eq.getArmorContents();
        armor[slot - 1] = item;
        eq.setArmorContents(armor);
    }
}
