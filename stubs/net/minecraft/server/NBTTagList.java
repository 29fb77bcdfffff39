// Stand-in for the host server API (internal NBTTagList), written from what this plug-in calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();

    public NBTTagList() {
        this("");
    }

    public NBTTagList(String name) {
        super(name);
    }

    public void add(NBTBase tag) {
        list.add(tag);
    }

    public NBTBase get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    @Override
    public NBTBase copy() {
        NBTTagList c = new NBTTagList(getName());
        for (NBTBase t : list) c.add(t.copy());
        return c;
    }

    @Override
    public boolean equals(Object o) {
        // Equality here compares only the elements and ignores the list's name, unlike the
        // server's NBT tags, whose equality also compares tag names.
        return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
