// Stand-in for the host server API (a 16x16 column of blocks), written from what this plug-in calls.
package org.bukkit;

public interface Chunk {
}
