// Stand-in for the host server API (a minecart of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Minecart;

public class ExampleMinecart extends CraftEntity implements Minecart {
    private int damage;
    private double maxSpeed = 0.4;

    public ExampleMinecart(Location location) {
        super(EntityType.MINECART, location);
    }

    @Override public int getDamage() { return damage; }
    @Override public void setDamage(int damage) { this.damage = damage; }
    @Override public double getMaxSpeed() { return maxSpeed; }
    @Override public void setMaxSpeed(double speed) { maxSpeed = speed; }
}
