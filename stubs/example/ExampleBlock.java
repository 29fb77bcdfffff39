// Stand-in for the host server API (a block of the stand-in world), written from what this plug-in calls.
package example;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.PistonMoveReaction;
import org.bukkit.inventory.ItemStack;

// A position in a world; type, data and sign lines are read from and written to the world.
public class ExampleBlock implements Block {
    private final ExampleWorld world;
    private final int x, y, z;

    public ExampleBlock(ExampleWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    ExampleWorld.Cell cell(boolean create) {
        return world.cell(x, y, z, create);
    }

    @Override public int getX() { return x; }
    @Override public int getY() { return y; }
    @Override public int getZ() { return z; }
    @Override public World getWorld() { return world; }
    @Override public Chunk getChunk() { return world.getChunkAt(x >> 4, z >> 4); }
    @Override public Location getLocation() { return new Location(world, x, y, z); }
    @Override public Material getType() { return cell(false).type; }
    @Override public int getTypeId() { return getType().getId(); }
    @Override public byte getData() { return cell(false).data; }

    // a new type clears the data, the sign lines and what a container or machine held
    @Override
    public void setType(Material type) {
        ExampleWorld.Cell c = cell(true);
        if (c.type != type) {
            c.data = 0;
            c.lines = null;
            c.inventory = null;
            c.burnTime = c.cookTime = 0;
            c.brewingTime = c.delay = 0;
            c.spawned = null;
            c.note = 0;
        }
        c.type = type;
    }

    public boolean setTypeId(int type) {
        Material m = Material.getMaterial(type);
        if (m == null) return false;
        setType(m);
        return true;
    }

    @Override
    public void setData(byte data) {
        cell(true).data = data;
    }

    @Override
    public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
        // In this stub applyPhysics is ignored, whereas the server updates neighbouring blocks
        // when it is true.
        if (!setTypeId(type)) return false;
        setData(data);
        return true;
    }

    @Override
    public BlockState getState() {
        Material t = getType();
        if (t == Material.SIGN_POST || t == Material.WALL_SIGN) return new ExampleSign(this);
        if (t == Material.JUKEBOX) return new ExampleJukebox(this);
        if (t == Material.CHEST) return ExampleChest.of(this);
        if (t == Material.FURNACE || t == Material.BURNING_FURNACE) return new ExampleFurnace(this);
        if (t == Material.DISPENSER) return new ExampleDispenser(this);
        if (t == Material.BREWING_STAND) return new ExampleBrewingStand(this);
        if (t == Material.MOB_SPAWNER) return new ExampleCreatureSpawner(this);
        if (t == Material.NOTE_BLOCK) return new ExampleNoteBlock(this);
        return new ExampleBlockState(this);
    }

    @Override
    public Block getRelative(int modX, int modY, int modZ) {
        return world.getBlockAt(x + modX, y + modY, z + modZ);
    }

    @Override
    public Block getRelative(BlockFace face) {
        return getRelative(face.getModX(), face.getModY(), face.getModZ());
    }

    @Override public boolean isEmpty() { return getType() == Material.AIR; }

    @Override
    public boolean isLiquid() {
        Material t = getType();
        return t == Material.WATER || t == Material.STATIONARY_WATER || t == Material.LAVA || t == Material.STATIONARY_LAVA;
    }

    // daylight reaches a block when only air is above it
    @Override
    public byte getLightFromSky() {
        // This stub gives only 0 or 15 and treats any block that is not air as blocking light,
        // whereas the server's sky light also takes levels in between.
        for (int i = y + 1; i < 256; i++) if (world.cell(x, i, z, false).type != Material.AIR) return 0;
        return 15;
    }

    @Override
    public byte getLightFromBlocks() {
        Material t = getType();
        // Only the block's own type counts here, whereas on the server, light from nearby torches
        // or lava also reaches a block.
        return (byte) (t == Material.TORCH || t == Material.GLOWSTONE || t == Material.LAVA || t == Material.FIRE ? 15 : 0);
    }

    @Override
    public byte getLightLevel() {
        return (byte) Math.max(getLightFromSky(), getLightFromBlocks());
    }

    // the redstone power the stand-in's "power X Y Z" gave it
    @Override public int getBlockPower() { return cell(false).power; }

    public void setBlockPower(int power) {
        cell(true).power = power;
    }

    @Override
    public PistonMoveReaction getPistonMoveReaction() {
        Material t = getType();
        if (t == Material.OBSIDIAN || t == Material.BEDROCK) return PistonMoveReaction.BLOCK;
        if (t == Material.AIR || isLiquid() || t == Material.TORCH || t == Material.SIGN_POST || t == Material.WALL_SIGN) return PistonMoveReaction.BREAK;
        return PistonMoveReaction.MOVE;
    }

    @Override
    public Collection<ItemStack> getDrops() {
        // This stub drops the block's own type except in the cases below, whereas the server's
        // drops differ for many blocks (glass, for example, drops nothing).
        Collection<ItemStack> r = new ArrayList<ItemStack>();
        Material t = getType();
        if (t == Material.AIR || isLiquid()) return r;
        if (t == Material.STONE) t = Material.COBBLESTONE;
        if (t == Material.GRASS) t = Material.DIRT;
        if (t == Material.SIGN_POST || t == Material.WALL_SIGN) t = Material.SIGN;
        r.add(new ItemStack(t, 1));
        return r;
    }

    @Override public Biome getBiome() { return cell(false).biome; }
    @Override public void setBiome(Biome biome) { cell(true).biome = biome; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExampleBlock && ((ExampleBlock) o).world == world && ((ExampleBlock) o).x == x && ((ExampleBlock) o).y == y && ((ExampleBlock) o).z == z;
    }

    @Override
    public int hashCode() {
        return ((world.hashCode() * 31 + x) * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "ExampleBlock{" + world.getName() + "," + x + "," + y + "," + z + "," + getType() + "}";
    }
}
