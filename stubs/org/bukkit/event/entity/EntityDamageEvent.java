// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
    private DamageCause cause;
    private int damage;
    private boolean cancelled;

    public EntityDamageEvent(Entity entity, DamageCause cause, int damage) {
        super(entity);
        this.cause = cause;
        this.damage = damage;
    }

    public DamageCause getCause() {
        return cause;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    /**
     * ENTITY_ATTACK is the only cause here; Bukkit's DamageCause lists many more.
     */
    public enum DamageCause { ENTITY_ATTACK }
}
