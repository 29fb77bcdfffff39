// Stand-in for the host server API (TreeSpecies), written from what this plug-in calls.
package org.bukkit;

public enum TreeSpecies {
    GENERIC, REDWOOD, BIRCH, JUNGLE;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

    public static TreeSpecies getByData(byte data) {
        return data >= 0 && data < values().length ? values()[data] : null;
    }
}
