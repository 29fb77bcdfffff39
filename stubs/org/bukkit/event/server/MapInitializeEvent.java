// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.server;

public class MapInitializeEvent extends ServerEvent {
    public MapInitializeEvent() {
    }
}
