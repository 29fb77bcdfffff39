// Stand-in for the host server API (a stack of items), written from what this plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.material.MaterialData;

/**
 * Holds an item kind as a numeric id, an amount, a durability that also serves as the data value,
 * and enchantments kept in insertion order. isSimilar, equals and hashCode compare these fields.
 * clone gives the copy its own enchantment map, so adding an enchantment to the copy leaves the
 * original unchanged.
 */
public class ItemStack implements Cloneable {
    private int type;
    private int amount;
    private short durability;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

    public ItemStack(int type) {
        this(type, 1);
    }

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(int type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount) {
        this(type.getId(), amount);
    }

    public ItemStack(Material type, int amount, short damage) {
        this(type.getId(), amount, damage);
    }

    public ItemStack(int type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return Material.getMaterial(type);
    }

    public void setType(Material type) {
        this.type = type.getId();
    }

    public int getTypeId() {
        return type;
    }

    public void setTypeId(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public int getMaxStackSize() {
        Material m = getType();
        return m == null ? 64 : m.getMaxStackSize();
    }

    // the data of the item's material, from its durability
    public MaterialData getData() {
        Material m = getType();
        return m == null ? null : m.getNewData((byte) durability);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return new HashMap<Enchantment, Integer>(enchantments);
    }

    public boolean containsEnchantment(Enchantment ench) {
        return enchantments.containsKey(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        Integer level = enchantments.get(ench);
        return level == null ? 0 : level;
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        enchantments.put(ench, level);
    }

    public void addUnsafeEnchantments(Map<Enchantment, Integer> enchs) {
        enchantments.putAll(enchs);
    }

    public int removeEnchantment(Enchantment ench) {
        Integer level = enchantments.remove(ench);
        return level == null ? 0 : level;
    }

    // same kind, damage and enchantments; the amount may differ
    public boolean isSimilar(ItemStack o) {
        return o != null && o.type == type && o.durability == durability && o.enchantments.equals(enchantments);
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.enchantments = new LinkedHashMap<Enchantment, Integer>(enchantments);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && ((ItemStack) o).amount == amount;
    }

    @Override
    public int hashCode() {
        return (type * 31 + amount) * 31 + durability;
    }

    @Override
    public String toString() {
        Material m = getType();
        return "ItemStack{" + (m == null ? String.valueOf(type) : m.name()) + " x " + amount + "}";
    }
}
