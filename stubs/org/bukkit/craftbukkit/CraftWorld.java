// Stand-in for the host server API (implementation: a world's tile entities), written from what this plug-in calls.
package org.bukkit.craftbukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.TileEntity;
import net.minecraft.server.TileEntitySkull;

import org.bukkit.Material;
import org.bukkit.World;

// A world keeps the tile entity of each block that has one (here: skulls); a block of another
// type has none.
public abstract class CraftWorld implements World {
    private final Map<String, TileEntity> tileEntities = new ConcurrentHashMap<String, TileEntity>();

    public TileEntity getTileEntityAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        if (getBlockAt(x, y, z).getType() != Material.SKULL) {
            tileEntities.remove(key);
            return null;
        }
        TileEntity tile = tileEntities.get(key);
        if (tile == null) {
            tile = new TileEntitySkull(x, y, z);
            tileEntities.put(key, tile);
        }
        return tile;
    }
}
