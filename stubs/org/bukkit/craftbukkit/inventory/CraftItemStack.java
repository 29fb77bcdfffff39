// Stand-in for the host server API (implementation: an item stack with its internal tag), written from what this plug-in calls.
package org.bukkit.craftbukkit.inventory;

import net.minecraft.server.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

// The server's own items; getHandle() reaches the internal stack whose tag holds book pages etc.
public class CraftItemStack extends ItemStack {
    private net.minecraft.server.ItemStack handle;

    public CraftItemStack(int typeId, int amount, short damage) {
        super(typeId, amount, damage);
        handle = new net.minecraft.server.ItemStack(typeId, amount, damage);
    }

    public CraftItemStack(Material type, int amount) {
        this(type.getId(), amount, (short) 0);
    }

    // the internal stack, brought up to date with kind, amount and damage; its tag is kept
    public net.minecraft.server.ItemStack getHandle() {
        handle.id = getTypeId();
        handle.count = getAmount();
        handle.damage = getDurability();
        return handle;
    }

    @Override
    public boolean isSimilar(ItemStack o) {
        if (!super.isSimilar(o)) return false;
        NBTTagCompound other = o instanceof CraftItemStack ? ((CraftItemStack) o).handle.tag : null;
        return handle.tag == null ? other == null || other.isEmpty() : handle.tag.equals(other);
    }

    @Override
    public CraftItemStack clone() {
        CraftItemStack copy = (CraftItemStack) super.clone();
        copy.handle = handle.cloneItemStack();
        return copy;
    }
}
