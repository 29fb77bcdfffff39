// Stand-in for the host server API (a brewing stand of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.BrewingStand;
import org.bukkit.event.inventory.InventoryType;

// The brewing time copied from the world; update() stores it there.
public class ExampleBrewingStand extends ExampleContainer implements BrewingStand {
    private int brewingTime;

    public ExampleBrewingStand(ExampleBlock block) {
        super(block, InventoryType.BREWING);
        brewingTime = block.cell(false).brewingTime;
    }

    @Override public int getBrewingTime() { return brewingTime; }
    @Override public void setBrewingTime(int time) { brewingTime = time; }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).brewingTime = brewingTime;
        return true;
    }
}
