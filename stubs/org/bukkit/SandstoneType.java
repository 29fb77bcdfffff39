// Stand-in for the host server API (SandstoneType), written from what this plug-in calls.
package org.bukkit;

public enum SandstoneType {
    CRACKED, GLYPHED, SMOOTH;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

    public static SandstoneType getByData(byte data) {
        return data >= 0 && data < values().length ? values()[data] : null;
    }
}
