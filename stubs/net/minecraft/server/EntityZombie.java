// Stand-in for the host server API (internal EntityZombie), written from what this plug-in calls.
package net.minecraft.server;

public class EntityZombie extends Entity {
    private boolean villager;

    public EntityZombie(int id) {
        super(id);
    }

    public boolean isVillager() {
        return villager;
    }

    public void setVillager(boolean villager) {
        this.villager = villager;
    }
}
