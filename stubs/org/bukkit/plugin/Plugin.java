// Stand-in for the host server API (a plug-in), written from what this plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
