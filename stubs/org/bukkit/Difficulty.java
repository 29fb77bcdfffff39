// Stand-in for the host server API (world difficulty), written from what this plug-in calls.
package org.bukkit;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
