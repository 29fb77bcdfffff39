/*
 * Registers script commands under group 240, indices 0 to 26, that work on worlds and locations
 * through the VarHandler stack: explosions, trees, highest-block and spawn lookups, time,
 * difficulty, effects, weather, spawn flags, and listing, unloading and creating worlds through
 * the Bukkit server. Commands given a location reach its world through getWorld. Queries pop their
 * input and push one result, while changes pop any arguments and then peek the world or location,
 * leaving it on the stack.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.WorldCreator;

/**
 * Has no fields; its only member is the static method that fills a command list.
 */
public class SubWorld {
    /**
     * Chains one set call per command, keyed by group 240 and indices 0 to 26, and returns the
     * list it received.
     */
    public static VarCommandList apply(VarCommandList clist){
        clist
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        double d = v.popDouble();
                        Location loc = v.peekLocation();
                        // The power is narrowed from double to float; a script that pushes a
                        // location, then 4.0, gets an explosion of power 4.0f at that location.
                        loc.getWorld().createExplosion(loc, (float) d);
                    }
                }, 240, 0)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        double d = v.popDouble();
                        Location loc = v.peekLocation();
                        // Same as index 0 but with the fire flag set to true.
                        loc.getWorld().createExplosion(loc, (float) d, true);
                    }
                }, 240, 1)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The tree type is popped from above the location and turned into a
                        // TreeType constant.
                        TreeType tree = v.popEnum(TreeType.values());
                        Location loc = v.peekLocation();
                        loc.getWorld().generateTree(loc, tree);
                    }
                }, 240, 2)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Location loc = v.popLocation();
                        // Pushes the highest block at the popped location's x and z in that
                        // location's world.
                        v.push(loc.getWorld().getHighestBlockAt(loc));
                    }
                }, 240, 3)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Location loc = v.popLocation();
                        // The popped location only selects the world; its coordinates are not
                        // used.
                        v.push(loc.getWorld().getSpawnLocation());
                    }
                }, 240, 4)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Location loc = v.peekLocation();
                        // The spawn is the block the location lies in: x = -3.7 gives -4.
                        loc.getWorld().setSpawnLocation(loc.getBlockX(),loc.getBlockY(),loc.getBlockZ());
                    }
                }, 240, 5)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        // The world time is a long and is cast to int before it is pushed.
                        v.push((int)w.getTime());
                    }
                }, 240, 6)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        int b = v.popInteger();
                        World w = v.peekWorld();
                        // The int is widened to long for setTime.
                        w.setTime(b);
                    }
                }, 240, 7)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Difficulty b = v.popEnum(Difficulty.values());
                        World w = v.peekWorld();
                        w.setDifficulty(b);
                    }
                }, 240, 8)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        v.push(w.getDifficulty());
                    }
                }, 240, 9)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        Effect ef = v.popEnum(Effect.values());
                        Location loc = v.peekLocation();
                        // Plays the effect at the peeked location with a data value of 0.
                        loc.getWorld().playEffect(loc, ef, 0);
                    }
                }, 240, 10)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Arguments come off in the reverse of the order pushed: radius on top,
                        // then data, then the effect, with the location left beneath; a script
                        // pushes location, effect, data, radius.
                        int rad = v.popInteger();
                        int t = v.popInteger();
                        Effect ef = v.popEnum(Effect.values());
                        Location loc = v.peekLocation();
                        loc.getWorld().playEffect(loc, ef, t, rad);
                    }
                }, 240, 11)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        int dur = v.popInteger();
                        World w = v.peekWorld();
                        // Sets the weather duration of the peeked world to the popped int.
                        w.setWeatherDuration(dur);
                    }
                }, 240, 12)

                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        boolean bool = v.popBoolean();
                        World w = v.peekWorld();
                        // setSpawnFlags takes the monster flag first and the animal flag second;
                        // this keeps the current monster flag and replaces only the animal flag
                        // with the popped value.
                        w.setSpawnFlags(w.getAllowMonsters(), bool);
                    }
                }, 240, 13)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        boolean bool = v.popBoolean();
                        World w = v.peekWorld();
                        // The mirror of index 13: the popped value becomes the monster flag while
                        // the animal flag is kept.
                        w.setSpawnFlags(bool, w.getAllowAnimals());
                    }
                }, 240, 14)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        v.push(w.getAllowAnimals());
                    }
                }, 240, 15)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        v.push(w.getAllowMonsters());
                    }
                }, 240, 16)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Reads nothing from the stack; the spawn location comes from the world
                        // the caller is in.
                        v.push(v.getCaller().getLocation().getWorld().getSpawnLocation());
                    }
                }, 240, 17)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        // Pushes true when the world has no storm, the inverse of index 19.
                        v.push(!w.hasStorm());
                    }
                }, 240, 18)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        v.push(w.hasStorm());
                    }
                }, 240, 19)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.peekWorld();
                        // Index 20 turns the storm on and index 21 turns it off; neither reads an
                        // argument.
                        w.setStorm(true);
                    }
                }, 240, 20)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.peekWorld();
                        w.setStorm(false);
                    }
                }, 240, 21)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        v.push(w.getWeatherDuration());
                    }
                }, 240, 22)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // Takes no input and pushes the server's list of worlds.
                        v.push(Bukkit.getServer().getWorlds());
                    }
                }, 240, 23)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        // Unloads without saving and pushes the boolean that unloadWorld returns.
                        v.push(Bukkit.getServer().unloadWorld(w, false));
                    }
                }, 240, 24)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        World w = v.popWorld();
                        // Same as index 24 but saves the world while unloading.
                        v.push(Bukkit.getServer().unloadWorld(w, true));
                    }
                }, 240, 25)
                .set(new VarCommand() {
                    @Override
                    public void apply(VarHandler v) {
                        // The environment is on top and popped first, then the name beneath it, so
                        // a script pushes the name before the environment.
                        World.Environment environment = v.popEnum(World.Environment.values());
                        String name = v.popString();
                        WorldCreator c = new WorldCreator(name)
                                .environment(environment);
                        // Pushes whatever world createWorld returns for that name and environment.
                        v.push(Bukkit.getServer().createWorld(c));
                    }
                }, 240, 26);
        // Returns the same list object that was passed in, now holding indices 0 to 26 of group
        // 240.
        return clist;
    }
}
