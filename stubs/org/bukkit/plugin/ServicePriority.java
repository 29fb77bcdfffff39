// Stand-in for the host server API (service provider priority), written from what this plug-in calls.
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest, Low, Normal, High, Highest
}
