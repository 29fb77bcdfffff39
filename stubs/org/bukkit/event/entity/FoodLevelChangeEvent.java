// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
    private int foodLevel;
    private boolean cancelled;

    public FoodLevelChangeEvent(Entity entity, int foodLevel) {
        super(entity);
        this.foodLevel = foodLevel;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    /**
     * Stored as given; Bukkit clamps to 0..20, so 25 becomes 20 there.
     */
    public void setFoodLevel(int level) {
        this.foodLevel = level;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
