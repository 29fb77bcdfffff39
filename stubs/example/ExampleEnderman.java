// Stand-in for the host server API (an enderman of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.entity.CraftCreature;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.material.MaterialData;

// Carries air until given a block.
public class ExampleEnderman extends CraftCreature implements Enderman {
    private MaterialData carried = Material.AIR.getNewData((byte) 0);

    public ExampleEnderman(Location location) {
        super(EntityType.ENDERMAN, location, new net.minecraft.server.Entity(nextId()));
    }

    @Override public MaterialData getCarriedMaterial() { return carried.clone(); }
    @Override public void setCarriedMaterial(MaterialData material) { carried = material.clone(); }
}
