// Stand-in for the host server API (Crops data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.CropState;
import org.bukkit.Material;

public class Crops extends MaterialData {
    public Crops(Material type, byte data) {
        super(type, data);
    }

    public CropState getState() {
        return CropState.getByData((byte) (getData() & 15));
    }
}
