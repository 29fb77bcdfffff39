// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Cancellable;

/**
 * Carries damage to a vehicle as a whole number with its attacker; the amount can be changed and
 * the event cancelled.
 */
public class VehicleDamageEvent extends VehicleEvent implements Cancellable {
    private Entity attacker;
    private int damage;
    private boolean cancelled;

    public VehicleDamageEvent(Vehicle vehicle, Entity attacker, int damage) {
        super(vehicle);
        this.attacker = attacker;
        this.damage = damage;
    }

    public Entity getAttacker() {
        return attacker;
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
}
