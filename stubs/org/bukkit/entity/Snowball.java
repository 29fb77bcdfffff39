// Stand-in for the host server API (Snowball), written from what this plug-in calls.
package org.bukkit.entity;

public interface Snowball extends Projectile {
}
