// Stand-in for the host server API (implementation: a creature), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftCreature extends CraftLivingEntity implements Creature {
    private LivingEntity target;

    protected CraftCreature(EntityType type, Location location, net.minecraft.server.Entity handle) {
        super(type, location, handle);
    }

    @Override public LivingEntity getTarget() { return target; }
    @Override public void setTarget(LivingEntity target) { this.target = target; }
}
