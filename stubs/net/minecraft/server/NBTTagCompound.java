// Stand-in for the host server API (internal NBTTagCompound), written from what this plug-in calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

// Named tags. A getter of a missing key gives "", 0, false or a new empty list/compound.
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

    public NBTTagCompound() {
        this("");
    }

    public NBTTagCompound(String name) {
        super(name);
    }

    public void set(String key, NBTBase value) {
        map.put(key, value.setName(key));
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public void setString(String key, String value) {
        set(key, new NBTTagString(key, value));
    }

    public String getString(String key) {
        NBTBase t = map.get(key);
        // In every getter here, a key that holds a tag of another type gives the default. The
        // server's getters cast the stored tag and fail on such a key.
        return t instanceof NBTTagString ? ((NBTTagString) t).data : "";
    }

    public void setInt(String key, int value) {
        set(key, new NBTTagInt(key, value));
    }

    public int getInt(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagInt ? ((NBTTagInt) t).data : 0;
    }

    public void setBoolean(String key, boolean value) {
        set(key, new NBTTagByte(key, (byte) (value ? 1 : 0)));
    }

    public boolean getBoolean(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagByte && ((NBTTagByte) t).data != 0;
    }

    public void setCompound(String key, NBTTagCompound value) {
        set(key, value);
    }

    public NBTTagCompound getCompound(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(key);
    }

    public NBTTagList getList(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagList ? (NBTTagList) t : new NBTTagList(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public NBTBase copy() {
        NBTTagCompound c = new NBTTagCompound(getName());
        for (Map.Entry<String, NBTBase> e : map.entrySet()) c.set(e.getKey(), e.getValue().copy());
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
