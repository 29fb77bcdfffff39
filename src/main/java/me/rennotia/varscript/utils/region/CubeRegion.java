package me.rennotia.varscript.utils.region;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

/**
 * The blocks between two corners, in the first corner's world. A block belongs to it when its
 * corner lies in [low, high) on each axis: 10,64,-3 to 11,65,-2 is one block.
 */
public class CubeRegion implements Region {

    private final World world;
    private final double x1, y1, z1, x2, y2, z2;

    public CubeRegion(Location a, Location b) {
        world = a.getWorld();
        x1 = Math.min(a.getX(), b.getX()); x2 = Math.max(a.getX(), b.getX());
        y1 = Math.min(a.getY(), b.getY()); y2 = Math.max(a.getY(), b.getY());
        z1 = Math.min(a.getZ(), b.getZ()); z2 = Math.max(a.getZ(), b.getZ());
    }

    public List<Block> getBlocks() {
        List<Block> blocks = new ArrayList<Block>();
        for (int x = (int) Math.floor(x1); x < x2; x++)
            for (int y = (int) Math.floor(y1); y < y2; y++)
                for (int z = (int) Math.floor(z1); z < z2; z++)
                    blocks.add(world.getBlockAt(x, y, z));
        return blocks;
    }
}
