// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public class PlayerEggThrowEvent extends PlayerEvent {
    /**
     * The egg is held as a general Projectile here, whereas the server API's class takes and
     * returns an Egg.
     */
    private Projectile egg;
    private boolean hatching;
    private byte numHatches;
    private EntityType hatchingType;

    public PlayerEggThrowEvent(Player player, Projectile egg, boolean hatching, byte numHatches, EntityType hatchingType) {
        super(player);
        this.egg = egg;
        this.hatching = hatching;
        this.numHatches = numHatches;
        this.hatchingType = hatchingType;
    }

    public Projectile getEgg() {
        return egg;
    }

    public boolean isHatching() {
        return hatching;
    }

    public void setHatching(boolean hatching) {
        this.hatching = hatching;
    }

    public byte getNumHatches() {
        return numHatches;
    }

    public void setNumHatches(byte numHatches) {
        this.numHatches = numHatches;
    }

    public EntityType getHatchingType() {
        return hatchingType;
    }

    public void setHatchingType(EntityType hatchingType) {
        this.hatchingType = hatchingType;
    }
}
