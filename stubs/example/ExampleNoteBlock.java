// Stand-in for the host server API (a note block of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.NoteBlock;

// The raw note copied from the world; update() stores it there. A note played is told in the log.
public class ExampleNoteBlock extends ExampleBlockState implements NoteBlock {
    private byte note;

    public ExampleNoteBlock(ExampleBlock block) {
        super(block);
        note = block.cell(false).note;
    }

    @Override public byte getRawNote() { return note; }
    @Override public void setRawNote(byte note) { this.note = note; }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).note = note;
        return true;
    }

    // the note the world holds, on the piano
    @Override
    public boolean play() {
        return play((byte) 0, block.cell(false).note);
    }

    @Override
    public boolean play(byte instrument, byte note) {
        ((ExampleWorld) getWorld()).server().log("note " + note + " on instrument " + instrument + " at "
                + block.getX() + "," + block.getY() + "," + block.getZ());
        return true;
    }
}
