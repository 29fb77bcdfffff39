// Stand-in for the host server API (note block instruments), written from what this plug-in calls.
package org.bukkit;

public enum Instrument {
    PIANO, BASS_DRUM, SNARE_DRUM, STICKS, BASS_GUITAR;

    public byte getType() {
        return (byte) ordinal();
    }
}
