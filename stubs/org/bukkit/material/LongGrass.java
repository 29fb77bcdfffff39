// Stand-in for the host server API (LongGrass data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.GrassSpecies;
import org.bukkit.Material;

public class LongGrass extends MaterialData {
    public LongGrass(Material type, byte data) {
        super(type, data);
    }

    public GrassSpecies getSpecies() {
        return GrassSpecies.getByData((byte) (getData() & 15));
    }
}
