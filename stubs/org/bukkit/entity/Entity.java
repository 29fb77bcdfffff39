// Stand-in for the host server API (Entity), written from what this plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    int getEntityId();
    EntityType getType();
    World getWorld();
    Location getLocation();
    Vector getVelocity();
    void setVelocity(Vector velocity);
    boolean teleport(Location location);
    boolean isDead();
    void remove();
    void setFallDistance(float distance);
}
