// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class EnchantItemEvent extends InventoryEvent implements Cancellable {
    private Player enchanter;
    private Block enchantBlock;
    private ItemStack item;
    private int expLevelCost;
    private int button;
    private boolean cancelled;

    public EnchantItemEvent(InventoryView view, Player enchanter, Block enchantBlock, ItemStack item, int expLevelCost, int button) {
        super(view);
        this.enchanter = enchanter;
        this.enchantBlock = enchantBlock;
        this.item = item;
        this.expLevelCost = expLevelCost;
        this.button = button;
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

    public int getExpLevelCost() {
        return expLevelCost;
    }

    /**
     * Any cost is stored here, even zero or negative; Bukkit's setter rejects a cost below 1.
     */
    public void setExpLevelCost(int expLevelCost) {
        this.expLevelCost = expLevelCost;
    }

    public int whichButton() {
        return button;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
