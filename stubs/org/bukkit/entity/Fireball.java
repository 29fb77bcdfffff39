// Stand-in for the host server API (Fireball), written from what this plug-in calls.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public interface Fireball extends Projectile, Explosive {
    Vector getDirection();
    void setDirection(Vector direction);
}
