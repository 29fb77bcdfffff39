// Stand-in for the host server API (internal NBTTagByte), written from what this plug-in calls.
package net.minecraft.server;

public class NBTTagByte extends NBTBase {
    public byte data;

    public NBTTagByte(String name, byte data) {
        super(name);
        this.data = data;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagByte(getName(), data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByte && ((NBTTagByte) o).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }
}
