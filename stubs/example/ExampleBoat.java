// Stand-in for the host server API (a boat of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.Boat;
import org.bukkit.entity.EntityType;

public class ExampleBoat extends CraftEntity implements Boat {
    private double maxSpeed = 0.4;
    private boolean workOnLand;

    public ExampleBoat(Location location) {
        super(EntityType.BOAT, location);
    }

    @Override public double getMaxSpeed() { return maxSpeed; }
    @Override public void setMaxSpeed(double speed) { maxSpeed = speed; }
    @Override public boolean getWorkOnLand() { return workOnLand; }
    @Override public void setWorkOnLand(boolean workOnLand) { this.workOnLand = workOnLand; }
}
