// Stand-in for the host server API (GrassSpecies), written from what this plug-in calls.
package org.bukkit;

public enum GrassSpecies {
    DEAD, NORMAL, FERN_LIKE;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

    public static GrassSpecies getByData(byte data) {
        return data >= 0 && data < values().length ? values()[data] : null;
    }
}
