// Stand-in for the host server API (a furnace of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.Furnace;
import org.bukkit.event.inventory.InventoryType;

// Burn and cook time copied from the world; update() stores them there.
public class ExampleFurnace extends ExampleContainer implements Furnace {
    private short burnTime, cookTime;

    public ExampleFurnace(ExampleBlock block) {
        super(block, InventoryType.FURNACE);
        burnTime = block.cell(false).burnTime;
        cookTime = block.cell(false).cookTime;
    }

    @Override public short getBurnTime() { return burnTime; }
    @Override public void setBurnTime(short time) { burnTime = time; }
    @Override public short getCookTime() { return cookTime; }
    @Override public void setCookTime(short time) { cookTime = time; }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).burnTime = burnTime;
        block.cell(true).cookTime = cookTime;
        return true;
    }
}
