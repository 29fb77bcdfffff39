// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.server;

import org.bukkit.plugin.Plugin;

public class PluginDisableEvent extends PluginEvent {
    public PluginDisableEvent(Plugin plugin) {
        super(plugin);
    }
}
