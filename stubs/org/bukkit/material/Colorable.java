// Stand-in for the host server API (data that has a colour), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.DyeColor;

public interface Colorable {
    DyeColor getColor();
}
