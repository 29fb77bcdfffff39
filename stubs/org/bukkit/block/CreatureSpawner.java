// Stand-in for the host server API (a mob spawner), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public interface CreatureSpawner extends BlockState {
    EntityType getSpawnedType();
    void setSpawnedType(EntityType type);
    int getDelay();
    void setDelay(int delay);
}
