// Stand-in for the host server API (Arrow), written from what this plug-in calls.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
