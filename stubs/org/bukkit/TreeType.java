// Stand-in for the host server API (tree kinds), written from what this plug-in calls.
package org.bukkit;

public enum TreeType {
    TREE, BIG_TREE, REDWOOD, TALL_REDWOOD, BIRCH, JUNGLE, SMALL_JUNGLE, JUNGLE_BUSH, RED_MUSHROOM,
    BROWN_MUSHROOM, SWAMP
}
