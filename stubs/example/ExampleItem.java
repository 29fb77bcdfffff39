// Stand-in for the host server API (a dropped item), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class ExampleItem extends CraftEntity implements Item {
    private ItemStack stack;

    public ExampleItem(Location location, ItemStack stack) {
        super(EntityType.DROPPED_ITEM, location);
        this.stack = stack.clone();
    }

    @Override public ItemStack getItemStack() { return stack; }
}
