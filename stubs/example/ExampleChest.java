// Stand-in for the host server API (a chest of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class ExampleChest extends ExampleContainer implements Chest {
    public ExampleChest(ExampleBlock block) {
        super(block, InventoryType.CHEST);
    }

    // a chest beside another chest (north, west, south or east) is one side of a double chest;
    // the north or west one is its left side
    static Chest of(ExampleBlock block) {
        ExampleChest self = new ExampleChest(block);
        for (BlockFace f : new BlockFace[]{BlockFace.NORTH, BlockFace.WEST, BlockFace.SOUTH, BlockFace.EAST}) {
            ExampleBlock other = (ExampleBlock) block.getRelative(f);
            if (other.getType() != Material.CHEST) continue;
            ExampleChest o = new ExampleChest(other);
            boolean otherFirst = f == BlockFace.NORTH || f == BlockFace.WEST;
            return new ExampleDoubleChest(self, otherFirst ? o : self, otherFirst ? self : o);
        }
        return self;
    }

    @Override public Inventory getBlockInventory() { return inventory; }
}
