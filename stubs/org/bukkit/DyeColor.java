// Stand-in for the host server API (DyeColor), written from what this plug-in calls.
package org.bukkit;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

}
