// Stand-in for the host server API (AnimalTamer), written from what this plug-in calls.
package org.bukkit.entity;

public interface AnimalTamer {
}
