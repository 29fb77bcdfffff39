// Stand-in for the host server API (internal NBTBase), written from what this plug-in calls.
package net.minecraft.server;

public abstract class NBTBase {
    private String name;

    protected NBTBase(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }

    public NBTBase setName(String name) {
        this.name = name == null ? "" : name;
        return this;
    }

    public abstract NBTBase copy();
}
