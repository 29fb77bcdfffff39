// Stand-in for the host server API (a note block), written from what this plug-in calls.
package org.bukkit.block;

public interface NoteBlock extends BlockState {
    byte getRawNote();
    void setRawNote(byte note);
    boolean play();
    boolean play(byte instrument, byte note);
}
