// Stand-in for the host server API (Coal data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.CoalType;
import org.bukkit.Material;

public class Coal extends MaterialData {
    public Coal(Material type, byte data) {
        super(type, data);
    }

    public CoalType getType() {
        return CoalType.getByData((byte) (getData() & 15));
    }
}
