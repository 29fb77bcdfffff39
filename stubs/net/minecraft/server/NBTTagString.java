// Stand-in for the host server API (internal NBTTagString), written from what this plug-in calls.
package net.minecraft.server;

public class NBTTagString extends NBTBase {
    public String data;

    public NBTTagString(String name, String data) {
        super(name);
        this.data = data;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagString(getName(), data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && java.util.Objects.equals(((NBTTagString) o).data, data);
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return data;
    }
}
