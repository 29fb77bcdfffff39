// Stand-in for the host server API (Enderman), written from what this plug-in calls.
package org.bukkit.entity;

import org.bukkit.material.MaterialData;

public interface Enderman extends Creature {
    MaterialData getCarriedMaterial();
    void setCarriedMaterial(MaterialData material);
}
