// Stand-in for the host server API (Tree data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.Material;

public class Tree extends MaterialData {
    public Tree(Material type, byte data) {
        super(type, data);
    }

}
