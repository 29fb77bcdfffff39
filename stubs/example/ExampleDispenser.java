// Stand-in for the host server API (a dispenser of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.Dispenser;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class ExampleDispenser extends ExampleContainer implements Dispenser {
    public ExampleDispenser(ExampleBlock block) {
        super(block, InventoryType.DISPENSER);
    }

    // one item of the first stack leaves the inventory and drops into the world above the
    // dispenser; false when it is empty
    @Override
    public boolean dispense() {
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack s = inventory.getItem(i);
            if (s == null) continue;
            ItemStack one = s.clone();
            one.setAmount(1);
            if (s.getAmount() == 1) inventory.setItem(i, null);
            else s.setAmount(s.getAmount() - 1);
            getWorld().dropItem(block.getLocation().add(0.5, 1, 0.5), one);
            return true;
        }
        return false;
    }
}
