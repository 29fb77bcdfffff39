// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ExpBottleEvent extends ProjectileHitEvent {
    private int experience;
    /**
     * Starts false here; Bukkit's ExpBottleEvent starts with the effect shown.
     */
    private boolean showEffect;

    public ExpBottleEvent(Entity entity, int experience) {
        super(entity);
        this.experience = experience;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public boolean getShowEffect() {
        return showEffect;
    }

    public void setShowEffect(boolean showEffect) {
        this.showEffect = showEffect;
    }
}
