// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class PrepareItemEnchantEvent extends InventoryEvent implements Cancellable {
    private Player enchanter;
    private Block enchantBlock;
    private ItemStack item;
    private boolean cancelled;

    public PrepareItemEnchantEvent(InventoryView view, Player enchanter, Block enchantBlock, ItemStack item) {
        super(view);
        this.enchanter = enchanter;
        this.enchantBlock = enchantBlock;
        this.item = item;
    }

    public Player getEnchanter() {
        return enchanter;
    }

    public Block getEnchantBlock() {
        return enchantBlock;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
