// Stand-in for the host server API (SmallFireball), written from what this plug-in calls.
package org.bukkit.entity;

public interface SmallFireball extends Fireball {
}
