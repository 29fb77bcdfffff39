// Stand-in for the host server API (a note of a note block), written from what this plug-in calls.
package org.bukkit;

public class Note {
    private final byte note;

    public Note(int note) {
        this.note = (byte) note;
    }

    public byte getId() {
        return note;
    }
}
