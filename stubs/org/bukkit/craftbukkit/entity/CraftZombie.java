// Stand-in for the host server API (implementation: a zombie), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityZombie;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class CraftZombie extends CraftCreature {
    public CraftZombie(Location location) {
        super(EntityType.ZOMBIE, location, new EntityZombie(nextId()));
    }

    @Override
    public EntityZombie getHandle() {
        return (EntityZombie) handle;
    }
}
