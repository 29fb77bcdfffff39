// Stand-in for the host server API (how a block reacts to pistons), written from what this plug-in calls.
package org.bukkit.block;

public enum PistonMoveReaction {
    MOVE, BREAK, BLOCK
}
