/*
 * Registers script commands under group 174, indices 0 to 57, that each read or change one
 * property of a particular kind of entity: age, boat and minecart settings, creature targets,
 * creepers, endermen, explosives, falling blocks, fireballs, iron golems, ocelots, pigs,
 * projectiles, slimes, primed TNT, villagers, tameable animals, wolves, zombies and skeletons.
 * Every command works only on the VarHandler stack passed to it. Queries pop the entity and push
 * one result. Changes that take an argument pop it first and then peek the entity, so a script
 * pushes the entity before the argument and the entity is left on the stack for the next command.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import net.minecraft.server.EntitySkeleton;
import net.minecraft.server.EntityZombie;

import org.bukkit.craftbukkit.entity.CraftSkeleton;
import org.bukkit.craftbukkit.entity.CraftZombie;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Explosive;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Slime;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Has no fields; its only member is the static method that fills a command list.
 */
public class SubSpecialEntity {
    /**
     * Chains one set call per command, each keyed by group 174 and a distinct index from 0 to 57,
     * and returns the list it was given so a caller can keep adding other groups to it.
     */
    public static VarCommandList apply(VarCommandList clist){
        clist
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Ageable ent = v.popEntity();
                        v.push(ent.getAge());
                    }
                }, 174, 0)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Ageable ent = v.popEntity();
                        v.push(ent.isAdult());
                    }
                }, 174, 1)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // No argument is read; the entity is only peeked, so it stays in place
                        // after being made a baby.
                        Ageable ent = v.peekEntity();
                        ent.setBaby();
                    }
                }, 174, 2)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Same shape as index 2, making the entity an adult instead.
                        Ageable ent = v.peekEntity();
                        ent.setAdult();
                    }
                }, 174, 3)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The age is on top of the stack, above the entity, so it must be popped
                        // before the peek; a script pushes the entity, then for example 100, then
                        // runs this command.
                        int age = v.popInteger();
                        Ageable ent = v.peekEntity();
                        ent.setAge(age);
                    }
                }, 174, 4)




                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Boat ent = v.popEntity();
                        v.push(ent.getMaxSpeed());
                    }
                }, 174, 5)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Boat ent = v.popEntity();
                        v.push(ent.getWorkOnLand());
                    }
                }, 174, 6)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The speed stays a double all the way to the boat, unlike the explosive
                        // yield below, which is narrowed.
                        double speed = v.popDouble();
                        Boat ent = v.peekEntity();
                        ent.setMaxSpeed(speed);
                    }
                }, 174, 7)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The boolean sits above the boat, so a script pushes the boat, then true
                        // or false.
                        boolean workOnLand = v.popBoolean();
                        Boat ent = v.peekEntity();
                        ent.setWorkOnLand(workOnLand);
                    }
                }, 174, 8)


                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Creature ent = v.popEntity();
                        v.push(ent.getTarget());
                    }
                }, 174, 9)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The target is popped from the top and the creature is peeked beneath it,
                        // so the stack must hold the creature first and the living target above
                        // it.
                        LivingEntity en = v.popEntity();
                        Creature ent = v.peekEntity();
                        ent.setTarget(en);
                    }
                }, 174, 10)


                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The powered flag is popped before the creeper is peeked.
                        boolean powered = v.popBoolean();
                        Creeper ent = v.peekEntity();
                        ent.setPowered(powered);
                    }
                }, 174, 11)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Creeper ent = v.popEntity();
                        v.push(ent.isPowered());
                    }
                }, 174, 12)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Enderman ent = v.popEntity();
                        // The carried material data is turned into an item stack of amount 1, so
                        // the script gets the carried block as an ordinary item value.
                        v.push(ent.getCarriedMaterial().toItemStack(1));
                    }
                }, 174, 13)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The item is popped from above the enderman.
                        ItemStack item = v.popItemStack();
                        Enderman ent = v.peekEntity();
                        // Only the item's material data is passed on; its amount is not used, so a
                        // stack of 64 and a stack of 1 of the same block give the same carried
                        // block.
                        ent.setCarriedMaterial(item.getData());
                    }
                }, 174, 14)




                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Explosive ent = v.popEntity();
                        v.push(ent.getYield());
                    }
                }, 174, 15)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The yield arrives as a double and is narrowed to float, so a value such
                        // as 0.1 is rounded to the nearest float before it reaches the entity.
                        float power = (float) v.popDouble();
                        Explosive ent = v.peekEntity();
                        ent.setYield(power);
                    }
                }, 174, 16)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        boolean incendiary = v.popBoolean();
                        Explosive ent = v.peekEntity();
                        ent.setIsIncendiary(incendiary);
                    }
                }, 174, 17)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Explosive ent = v.popEntity();
                        v.push(ent.isIncendiary());
                    }
                }, 174, 18)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        FallingBlock ent = v.popEntity();
                        // Builds a new item stack of amount 1 from the falling block's id and
                        // data; the data is cast to short for the constructor, so a block with
                        // data 3 becomes an item with short value 3.
                        v.push(new CraftItemStack(ent.getBlockId(), 1, (short)ent.getBlockData()));
                    }
                }, 174, 19)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Sets whether the falling block drops an item; the flag is popped before
                        // the block is peeked.
                        boolean dropItem = v.popBoolean();
                        FallingBlock ent = v.peekEntity();
                        ent.setDropItem(dropItem);
                    }
                }, 174, 20)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        FallingBlock ent = v.popEntity();
                        v.push(ent.getDropItem());
                    }
                }, 174, 21)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Fireball ent = v.popEntity();
                        v.push(ent.getDirection());
                    }
                }, 174, 22)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The vector is on top and the fireball beneath it, so a script pushes the
                        // fireball before the direction.
                        Vector vec = v.popVector();
                        Fireball ent = v.peekEntity();
                        ent.setDirection(vec);
                    }
                }, 174, 23)


                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        IronGolem ent = v.popEntity();
                        v.push(ent.isPlayerCreated());
                    }
                }, 174, 24)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The flag is popped before the golem is peeked.
                        boolean playerCreated = v.popBoolean();
                        IronGolem ent = v.peekEntity();
                        ent.setPlayerCreated(playerCreated);
                    }
                }, 174, 25)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Minecart ent = v.popEntity();
                        v.push(ent.getMaxSpeed());
                    }
                }, 174, 26)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // As with boats, the speed is passed on as a double without narrowing.
                        double speed = v.popDouble();
                        Minecart ent = v.peekEntity();
                        ent.setMaxSpeed(speed);
                    }
                }, 174, 27)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The damage is an int, popped from above the minecart and passed on
                        // unchanged.
                        int dmg = v.popInteger();
                        Minecart ent = v.peekEntity();
                        ent.setDamage(dmg);
                    }
                }, 174, 28)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Minecart ent = v.popEntity();
                        v.push(ent.getDamage());
                    }
                }, 174, 29)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Pushes the ocelot's cat type as an enum constant.
                        Ocelot ent = v.popEntity();
                        v.push(ent.getCatType());
                    }
                }, 174, 30)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // popEnum is given every constant of Ocelot.Type so it can turn the popped
                        // value into one of them; the same pattern is used below for villager
                        // professions and in the world commands.
                        Ocelot.Type type = v.popEnum(Ocelot.Type.values());
                        Ocelot ent = v.peekEntity();
                        ent.setCatType(type);
                    }
                }, 174, 31)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Ocelot ent = v.popEntity();
                        v.push(ent.isSitting());
                    }
                }, 174, 32)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The sitting flag is popped before the ocelot is peeked.
                        boolean sit = v.popBoolean();
                        Ocelot ent = v.peekEntity();
                        ent.setSitting(sit);
                    }
                }, 174, 33)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Pig ent = v.popEntity();
                        v.push(ent.hasSaddle());
                    }
                }, 174, 34)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The saddle flag is popped before the pig is peeked.
                        boolean saddle = v.popBoolean();
                        Pig ent = v.peekEntity();
                        ent.setSaddle(saddle);
                    }
                }, 174, 35)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Projectile ent = v.popEntity();
                        v.push(ent.doesBounce());
                    }
                }, 174, 36)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Projectile ent = v.popEntity();
                        // Pushes the living entity recorded as the projectile's shooter.
                        v.push(ent.getShooter());
                    }
                }, 174, 37)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The shooter is popped from the top and must be a living entity; the
                        // projectile is peeked beneath it.
                        LivingEntity le = v.popEntity();
                        Projectile ent = v.peekEntity();
                        ent.setShooter(le);
                    }
                }, 174, 38)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The bounce flag is popped before the projectile is peeked.
                        boolean bounce = v.popBoolean();
                        Projectile ent = v.peekEntity();
                        ent.setBounce(bounce);
                    }
                }, 174, 39)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The size is popped before the slime is peeked; a script pushes the
                        // slime, then for example 4, then runs this.
                        int size = v.popInteger();
                        Slime ent = v.peekEntity();
                        ent.setSize(size);
                    }
                }, 174, 40)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Slime ent = v.popEntity();
                        v.push(ent.getSize());
                    }
                }, 174, 41)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        TNTPrimed ent = v.popEntity();
                        v.push(ent.getFuseTicks());
                    }
                }, 174, 42)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The fuse length in ticks is popped as an int from above the TNT entity.
                        int ticks = v.popInteger();
                        TNTPrimed ent = v.peekEntity();
                        ent.setFuseTicks(ticks);
                    }
                }, 174, 43)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The profession is turned into an enum constant from the full
                        // Villager.Profession array before the villager is peeked.
                        Villager.Profession prof = v.popEnum(Villager.Profession.values());
                        Villager ent = v.peekEntity();
                        ent.setProfession(prof);
                    }
                }, 174, 44)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Villager ent = v.popEntity();
                        // Pushes the villager's profession as an enum constant.
                        v.push(ent.getProfession());
                    }
                }, 174, 45)


                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Tameable ent = v.popEntity();
                        // Pushes the tamer that owns the animal.
                        v.push(ent.getOwner());
                    }
                }, 174, 46)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Tameable ent = v.popEntity();
                        v.push(ent.isTamed());
                    }
                }, 174, 47)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The new owner is popped with popPlayer and passed on as an AnimalTamer,
                        // so the value on top must be a player.
                        AnimalTamer at = v.popPlayer();
                        Tameable ent = v.peekEntity();
                        ent.setOwner(at);
                    }
                }, 174, 48)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The tamed flag is popped before the animal is peeked.
                        boolean tamed = v.popBoolean();
                        Tameable ent = v.peekEntity();
                        ent.setTamed(tamed);
                    }
                }, 174, 49)



                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Wolf commands reuse the same order: flag on top, wolf peeked beneath it.
                        boolean angry = v.popBoolean();
                        Wolf ent = v.peekEntity();
                        ent.setAngry(angry);
                    }
                }, 174, 50)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        boolean sitting = v.popBoolean();
                        Wolf ent = v.peekEntity();
                        ent.setSitting(sitting);
                    }
                }, 174, 51)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Wolf ent = v.popEntity();
                        v.push(ent.isAngry());
                    }
                }, 174, 52)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Wolf ent = v.popEntity();
                        v.push(ent.isSitting());
                    }
                }, 174, 53)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The zombie is taken as the CraftBukkit class so that getHandle can reach
                        // the server-side EntityZombie, where the villager flag is read.
                        CraftZombie z = v.popEntity();
                        EntityZombie ez = z.getHandle();
                        v.push(ez.isVillager());
                    }
                }, 174, 54)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The flag is popped first, then the zombie is peeked and its server-side
                        // entity is updated directly.
                        boolean b = v.popBoolean();
                        CraftZombie z = v.peekEntity();
                        EntityZombie ez = z.getHandle();
                        ez.setVillager(b);
                    }
                }, 174, 55)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The skeleton type is read from the server-side EntitySkeleton reached
                        // through getHandle and pushed as returned.
                        CraftSkeleton s = v.popEntity();
                        EntitySkeleton es = s.getHandle();
                        v.push(es.getSkeletonType());
                    }
                }, 174, 56)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The type is popped as a plain int and passed unchanged to the
                        // server-side skeleton.
                        int t = v.popInteger();
                        CraftSkeleton s = v.peekEntity();
                        EntitySkeleton es = s.getHandle();
                        es.setSkeletonType(t);
                    }
                }, 174, 57);
        // Returns the same list object that was passed in, now holding indices 0 to 57 of group
        // 174.
        return clist;
    }
}
