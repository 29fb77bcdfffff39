// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit;

public enum PortalType { }
