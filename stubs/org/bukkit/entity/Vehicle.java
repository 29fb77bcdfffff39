// Stand-in for the host server API (Vehicle), written from what this plug-in calls.
package org.bukkit.entity;

public interface Vehicle extends Entity {
}
