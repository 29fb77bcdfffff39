// Stand-in for the host server API (a sign of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.Sign;

// Four lines copied from the world; update() stores them there.
public class ExampleSign extends ExampleBlockState implements Sign {
    private final String[] lines = {"", "", "", ""};

    public ExampleSign(ExampleBlock block) {
        super(block);
        String[] stored = block.cell(false).lines;
        if (stored != null) System.arraycopy(stored, 0, lines, 0, 4);
    }

    @Override public String[] getLines() { return lines; }
    @Override public String getLine(int index) { return lines[index]; }
    @Override public void setLine(int index, String line) { lines[index] = line; }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).lines = lines.clone();
        return true;
    }
}
