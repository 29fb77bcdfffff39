// Stand-in for the host server API (internal ItemStack), written from what this plug-in calls.
package net.minecraft.server;

// The internal item: kind, count, damage and the tag that holds book pages and the like.
public class ItemStack {
    public int id;
    public int count;
    public int damage;
    public NBTTagCompound tag;

    public ItemStack(int id, int count, int damage) {
        this.id = id;
        this.count = count;
        this.damage = damage;
    }

    public ItemStack cloneItemStack() {
        ItemStack c = new ItemStack(id, count, damage);
        if (tag != null) c.tag = (NBTTagCompound) tag.copy();
        return c;
    }
}
