// Stand-in for the host server API (Egg), written from what this plug-in calls.
package org.bukkit.entity;

public interface Egg extends Projectile {
}
