// Stand-in for the host server API (a material with its data byte), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MaterialData implements Cloneable {
    private final Material type;
    private byte data;

    public MaterialData(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public ItemStack toItemStack(int amount) {
        return new ItemStack(type, amount, data);
    }

    @Override
    public MaterialData clone() {
        return type.getNewData(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaterialData && ((MaterialData) o).type == type && ((MaterialData) o).data == data;
    }

    @Override
    public int hashCode() {
        // Builds the hash from the enum's own hashCode times 256, while Bukkit combines the
        // numeric type id with the data byte.
        return type.hashCode() * 256 + data;
    }

    @Override
    public String toString() {
        return type + "(" + data + ")";
    }
}
