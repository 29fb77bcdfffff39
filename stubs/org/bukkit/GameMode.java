// Stand-in for the host server API (game modes), written from what this plug-in calls.
package org.bukkit;

public enum GameMode { }
