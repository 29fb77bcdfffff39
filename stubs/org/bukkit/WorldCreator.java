// Stand-in for the host server API (what a new world is made from), written from what this plug-in calls.
package org.bukkit;

public class WorldCreator {
    private final String name;
    private World.Environment environment = World.Environment.NORMAL;

    public WorldCreator(String name) {
        this.name = name;
    }

    public WorldCreator environment(World.Environment env) {
        this.environment = env;
        return this;
    }

    public String name() {
        return name;
    }

    public World.Environment environment() {
        return environment;
    }
}
