// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
