// Stand-in for the host server API (internal Entity), written from what this plug-in calls.
package net.minecraft.server;

public class Entity {
    public final int id;
    public boolean invulnerable;

    public Entity(int id) {
        this.id = id;
    }
}
