// Stand-in for the host server API (what a living entity wears and holds), written from what this plug-in calls.
package org.bukkit.inventory;

public interface EntityEquipment {
    ItemStack getItemInHand();
    void setItemInHand(ItemStack item);
    // boots, leggings, chestplate, helmet
    ItemStack[] getArmorContents();
    void setArmorContents(ItemStack[] items);
}
