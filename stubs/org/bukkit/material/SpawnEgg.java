// Stand-in for the host server API (spawn egg data), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class SpawnEgg extends MaterialData {
    public SpawnEgg(Material type, byte data) {
        super(type, data);
    }

    public EntityType getSpawnedType() {
        return EntityType.fromId(getData() & 255);
    }

    public void setSpawnedType(EntityType type) {
        setData((byte) type.getTypeId());
    }
}
