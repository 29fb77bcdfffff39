// Stand-in for the host server API (a creeper of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftCreature;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;

public class ExampleCreeper extends CraftCreature implements Creeper {
    private boolean powered;

    public ExampleCreeper(Location location) {
        super(EntityType.CREEPER, location, new net.minecraft.server.Entity(nextId()));
    }

    @Override public boolean isPowered() { return powered; }
    @Override public void setPowered(boolean value) { powered = value; }
}
