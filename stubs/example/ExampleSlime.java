// Stand-in for the host server API (a slime of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Slime;

public class ExampleSlime extends CraftLivingEntity implements Slime {
    private int size = 1;

    public ExampleSlime(Location location) {
        super(EntityType.SLIME, location);
    }

    @Override public int getSize() { return size; }
    @Override public void setSize(int size) { this.size = size; }
}
