// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import java.util.Collection;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;

public class PotionSplashEvent extends ProjectileHitEvent implements Cancellable {
    private Collection<LivingEntity> affectedEntities;
    private boolean cancelled;

    public PotionSplashEvent(Entity entity, Collection<LivingEntity> affectedEntities) {
        super(entity);
        this.affectedEntities = affectedEntities;
    }

    /**
     * Returns the constructor's collection itself; Bukkit builds a new list from its own entity
     * map.
     */
    public Collection<LivingEntity> getAffectedEntities() {
        return affectedEntities;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public Entity getPotion() {
        return getEntity();
    }
}
