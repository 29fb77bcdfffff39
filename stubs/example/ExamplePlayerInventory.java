// Stand-in for the host server API (the player's inventory), written from what this plug-in calls.
package example;

import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// 36 slots; the item in hand is slot 0 (the held slot), the live stack object.
public class ExamplePlayerInventory extends ExampleInventory implements PlayerInventory {
    public ExamplePlayerInventory(HumanEntity owner) {
        super(owner, InventoryType.PLAYER, 36, "container.inventory");
    }

    // an empty hand holds a stack of air
    public ItemStack getItemInHand() {
        ItemStack s = getItem(0);
        return s == null ? new CraftItemStack(0, 0, (short) 0) : s;
    }

    public void setItemInHand(ItemStack item) { setItem(0, item); }
}
