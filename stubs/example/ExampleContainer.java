// Stand-in for the host server API (a block state that holds an inventory), written from what this plug-in calls.
package example;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

// The inventory is kept by the world, as a block's contents are on the host: every state of the
// block shares it, and changes to it need no update().
public class ExampleContainer extends ExampleBlockState implements InventoryHolder {
    protected final Inventory inventory;

    public ExampleContainer(ExampleBlock block, InventoryType type) {
        super(block);
        ExampleWorld.Cell c = block.cell(true);
        if (c.inventory == null) c.inventory = new ExampleInventory(this, type, type.getDefaultSize(), type.name());
        inventory = c.inventory;
    }

    @Override public Inventory getInventory() { return inventory; }
}
