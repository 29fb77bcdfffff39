// Stand-in for the host server API (Sandstone data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.SandstoneType;
import org.bukkit.Material;

public class Sandstone extends MaterialData {
    public Sandstone(Material type, byte data) {
        super(type, data);
    }

    public SandstoneType getType() {
        return SandstoneType.getByData((byte) (getData() & 15));
    }
}
