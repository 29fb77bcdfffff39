// Stand-in for the host server API (CropState), written from what this plug-in calls.
package org.bukkit;

public enum CropState {
    SEEDED, GERMINATED, VERY_SMALL, SMALL, MEDIUM, TALL, VERY_TALL, RIPE;

    // the data value is the constant's position
    public byte getData() {
        return (byte) ordinal();
    }

    public static CropState getByData(byte data) {
        return data >= 0 && data < values().length ? values()[data] : null;
    }
}
