// Stand-in for the host server API (a jukebox of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Material;
import org.bukkit.block.Jukebox;

// The record copied from the world (AIR when none); update() stores it there.
public class ExampleJukebox extends ExampleBlockState implements Jukebox {
    private Material playing;

    public ExampleJukebox(ExampleBlock block) {
        super(block);
        Material stored = block.cell(false).record;
        playing = stored == null ? Material.AIR : stored;
    }

    @Override public Material getPlaying() { return playing; }
    @Override public void setPlaying(Material record) { playing = record == null ? Material.AIR : record; }
    @Override public boolean isPlaying() { return playing != Material.AIR; }

    @Override
    public boolean eject() {
        boolean was = isPlaying();
        playing = Material.AIR;
        block.cell(true).record = null;
        return was;
    }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).record = playing;
        return true;
    }
}
