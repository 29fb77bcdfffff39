// Stand-in for the host server API (a block of a world), written from what this plug-in calls.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {
    int getX();
    int getY();
    int getZ();
    World getWorld();
    Chunk getChunk();
    Location getLocation();
    Material getType();
    int getTypeId();
    byte getData();
    void setType(Material type);
    void setData(byte data);
    boolean setTypeIdAndData(int type, byte data, boolean applyPhysics);
    BlockState getState();
    Block getRelative(int modX, int modY, int modZ);
    Block getRelative(BlockFace face);
    boolean isEmpty();
    boolean isLiquid();
    byte getLightLevel();
    byte getLightFromSky();
    byte getLightFromBlocks();
    int getBlockPower();
    PistonMoveReaction getPistonMoveReaction();
    Collection<ItemStack> getDrops();
    Biome getBiome();
    void setBiome(Biome biome);
}
