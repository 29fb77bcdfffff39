// Stand-in for the host server API (internal NBTTagInt), written from what this plug-in calls.
package net.minecraft.server;

public class NBTTagInt extends NBTBase {
    public int data;

    public NBTTagInt(String name, int data) {
        super(name);
        this.data = data;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagInt(getName(), data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagInt && ((NBTTagInt) o).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }
}
