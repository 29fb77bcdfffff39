// Stand-in for the host server API (an inventory), written from what this plug-in calls.
package example;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

// Slots holding stacks (null when empty); every method goes through getSize, getItem and setItem.
public class ExampleInventory implements Inventory {
    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    private final ItemStack[] slots;

    public ExampleInventory(InventoryHolder holder, InventoryType type, int size, String title) {
        this.holder = holder;
        this.type = type;
        this.title = title;
        this.slots = new ItemStack[size];
    }

    @Override public int getSize() { return slots.length; }
    @Override public String getName() { return title; }
    @Override public InventoryType getType() { return type; }
    @Override public InventoryHolder getHolder() { return holder; }
    @Override public synchronized ItemStack getItem(int index) { return slots[index]; }
    /**
     * This stub keeps the given stack object itself, so later changes to that object show in the
     * slot. CraftBukkit instead stores a copy.
     */
    @Override public synchronized void setItem(int index, ItemStack item) { slots[index] = item; }

    @Override
    public synchronized ItemStack[] getContents() {
        ItemStack[] r = new ItemStack[getSize()];
        for (int i = 0; i < r.length; i++) r[i] = getItem(i);
        return r;
    }

    @Override
    public synchronized void setContents(ItemStack[] items) {
        if (items.length > getSize()) throw new IllegalArgumentException("Invalid inventory size; expected " + getSize() + " or less");
        for (int i = 0; i < getSize(); i++) setItem(i, i < items.length ? items[i] : null);
    }

    // fills similar stacks first, then empty slots; returns what did not fit, by argument index
    @Override
    public synchronized HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        // A null argument fails here with a NullPointerException when its amount is read.
        // CraftBukkit instead rejects null items up front with an IllegalArgumentException.
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int amount = item.getAmount();
            for (int s = 0; s < getSize() && amount > 0; s++) {
                if (getItem(s) != null && getItem(s).isSimilar(item)) {
                    int put = Math.min(amount, item.getMaxStackSize() - getItem(s).getAmount());
                    if (put > 0) {
                        getItem(s).setAmount(getItem(s).getAmount() + put);
                        amount -= put;
                    }
                }
            }
            for (int s = 0; s < getSize() && amount > 0; s++) {
                if (getItem(s) == null) {
                    int put = Math.min(amount, item.getMaxStackSize());
                    setItem(s, item.clone());
                    getItem(s).setAmount(put);
                    amount -= put;
                }
            }
            if (amount > 0) {
                ItemStack rest = item.clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    // takes the amounts of similar stacks away; returns what was not found, by argument index
    @Override
    public synchronized HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int amount = item.getAmount();
            for (int s = 0; s < getSize() && amount > 0; s++) {
                if (getItem(s) != null && getItem(s).isSimilar(item)) {
                    int take = Math.min(amount, getItem(s).getAmount());
                    amount -= take;
                    if (take == getItem(s).getAmount()) setItem(s, null);
                    else getItem(s).setAmount(getItem(s).getAmount() - take);
                }
            }
            if (amount > 0) {
                ItemStack rest = item.clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public synchronized boolean contains(int materialId, int amount) {
        int n = 0;
        for (ItemStack s : getContents()) if (s != null && s.getTypeId() == materialId) n += s.getAmount();
        return n >= amount;
    }

    // at least amount stacks equal to item (amount included)
    @Override
    public synchronized boolean contains(ItemStack item, int amount) {
        int n = 0;
        for (ItemStack s : getContents()) if (s != null && s.equals(item)) n++;
        return n >= amount;
    }

    @Override
    public synchronized int first(int materialId) {
        for (int s = 0; s < getSize(); s++) if (getItem(s) != null && getItem(s).getTypeId() == materialId) return s;
        return -1;
    }

    @Override
    public synchronized int first(ItemStack item) {
        for (int s = 0; s < getSize(); s++) if (getItem(s) != null && getItem(s).equals(item)) return s;
        return -1;
    }
}
