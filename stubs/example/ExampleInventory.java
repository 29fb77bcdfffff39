// Stand-in for the host server API (an inventory), written from what this plug-in calls.
package example;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

// Slots holding stacks (null when empty).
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
    @Override public synchronized void setItem(int index, ItemStack item) { slots[index] = item; }
    @Override public synchronized ItemStack[] getContents() { return slots.clone(); }

    @Override
    public synchronized void setContents(ItemStack[] items) {
        if (items.length > slots.length) throw new IllegalArgumentException("Invalid inventory size; expected " + slots.length + " or less");
        for (int i = 0; i < slots.length; i++) slots[i] = i < items.length ? items[i] : null;
    }

    // fills similar stacks first, then empty slots; returns what did not fit, by argument index
    @Override
    public synchronized HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int amount = item.getAmount();
            for (int s = 0; s < slots.length && amount > 0; s++) {
                if (slots[s] != null && slots[s].isSimilar(item)) {
                    int put = Math.min(amount, item.getMaxStackSize() - slots[s].getAmount());
                    if (put > 0) {
                        slots[s].setAmount(slots[s].getAmount() + put);
                        amount -= put;
                    }
                }
            }
            for (int s = 0; s < slots.length && amount > 0; s++) {
                if (slots[s] == null) {
                    int put = Math.min(amount, item.getMaxStackSize());
                    slots[s] = item.clone();
                    slots[s].setAmount(put);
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
            for (int s = 0; s < slots.length && amount > 0; s++) {
                if (slots[s] != null && slots[s].isSimilar(item)) {
                    int take = Math.min(amount, slots[s].getAmount());
                    amount -= take;
                    if (take == slots[s].getAmount()) slots[s] = null;
                    else slots[s].setAmount(slots[s].getAmount() - take);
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
        for (ItemStack s : slots) if (s != null && s.getTypeId() == materialId) n += s.getAmount();
        return n >= amount;
    }

    // at least amount stacks equal to item (amount included)
    @Override
    public synchronized boolean contains(ItemStack item, int amount) {
        int n = 0;
        for (ItemStack s : slots) if (s != null && s.equals(item)) n++;
        return n >= amount;
    }

    @Override
    public synchronized int first(int materialId) {
        for (int s = 0; s < slots.length; s++) if (slots[s] != null && slots[s].getTypeId() == materialId) return s;
        return -1;
    }

    @Override
    public synchronized int first(ItemStack item) {
        for (int s = 0; s < slots.length; s++) if (slots[s] != null && slots[s].equals(item)) return s;
        return -1;
    }
}
