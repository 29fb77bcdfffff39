// Stand-in for the host server API (CoalType), written from what this plug-in calls.
package org.bukkit;

public enum CoalType {
    COAL, CHARCOAL;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

    public static CoalType getByData(byte data) {
        return data >= 0 && data < values().length ? values()[data] : null;
    }
}
