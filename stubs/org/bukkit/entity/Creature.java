// Stand-in for the host server API (Creature), written from what this plug-in calls.
package org.bukkit.entity;

public interface Creature extends LivingEntity {
    LivingEntity getTarget();
    void setTarget(LivingEntity target);
}
