package me.rennotia.varscript.utils.region;

import java.util.List;

import org.bukkit.block.Block;

/**
 * A set of blocks.
 */
public interface Region {
    List<Block> getBlocks();
}
