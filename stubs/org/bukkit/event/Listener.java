// Stand-in for the host server API (event listener marker), written from what this plug-in calls.
package org.bukkit.event;

public interface Listener {
}
