// Stand-in for the host server API (event handler order), written from what this plug-in calls.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
