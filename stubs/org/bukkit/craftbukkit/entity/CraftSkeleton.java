// Stand-in for the host server API (implementation: a skeleton), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntitySkeleton;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class CraftSkeleton extends CraftCreature {
    public CraftSkeleton(Location location) {
        super(EntityType.SKELETON, location, new EntitySkeleton(nextId()));
    }

    @Override
    public EntitySkeleton getHandle() {
        return (EntitySkeleton) handle;
    }
}
