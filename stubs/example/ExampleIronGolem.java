// Stand-in for the host server API (an iron golem of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftCreature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;

public class ExampleIronGolem extends CraftCreature implements IronGolem {
    private boolean playerCreated;

    public ExampleIronGolem(Location location) {
        super(EntityType.IRON_GOLEM, location, new net.minecraft.server.Entity(nextId()));
    }

    @Override public boolean isPlayerCreated() { return playerCreated; }
    @Override public void setPlayerCreated(boolean playerCreated) { this.playerCreated = playerCreated; }
}
