// Stand-in for the host server API (a jukebox), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Jukebox extends BlockState {
    Material getPlaying();
    void setPlaying(Material record);
    boolean isPlaying();
    boolean eject();
}
