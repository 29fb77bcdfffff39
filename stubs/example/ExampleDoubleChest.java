// Stand-in for the host server API (the state of a chest beside another chest), written from what this plug-in calls.
package example;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

// One chest's state that is also the double chest: its inventory is the two chests' joined.
public class ExampleDoubleChest extends DoubleChest implements Chest {
    private final ExampleChest self;

    ExampleDoubleChest(ExampleChest self, ExampleChest left, ExampleChest right) {
        super(left, right, new Joined(left.getBlockInventory(), right.getBlockInventory()));
        ((Joined) getInventory()).holder = this;
        this.self = self;
    }

    @Override public Block getBlock() { return self.getBlock(); }
    @Override public World getWorld() { return self.getWorld(); }
    @Override public Material getType() { return self.getType(); }
    @Override public int getTypeId() { return self.getTypeId(); }
    @Override public MaterialData getData() { return self.getData(); }
    @Override public byte getRawData() { return self.getRawData(); }
    @Override public boolean update() { return self.update(); }
    @Override public Inventory getBlockInventory() { return self.getBlockInventory(); }

    // the left chest's slots, then the right chest's
    static final class Joined extends ExampleInventory {
        private final Inventory left, right;
        private InventoryHolder holder;

        Joined(Inventory left, Inventory right) {
            super(null, InventoryType.CHEST, 0, InventoryType.CHEST.name());
            this.left = left;
            this.right = right;
        }

        @Override public int getSize() { return left.getSize() + right.getSize(); }
        @Override public InventoryHolder getHolder() { return holder; }

        @Override
        public ItemStack getItem(int index) {
            return index < left.getSize() ? left.getItem(index) : right.getItem(index - left.getSize());
        }

        @Override
        public void setItem(int index, ItemStack item) {
            if (index < left.getSize()) left.setItem(index, item);
            else right.setItem(index - left.getSize(), item);
        }
    }
}
