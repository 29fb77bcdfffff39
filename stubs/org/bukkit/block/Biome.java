// Stand-in for the host server API (biomes), written from what this plug-in calls.
package org.bukkit.block;

public enum Biome {
    PLAINS, DESERT, FOREST, TAIGA, SWAMPLAND, OCEAN, RIVER, HELL, SKY, JUNGLE, EXTREME_HILLS, MUSHROOM_ISLAND
}
