// Stand-in for the host server API (a projectile of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;

// Shooter and bounce kept as set.
public class ExampleProjectile extends CraftEntity implements Projectile {
    private LivingEntity shooter;
    private boolean bounce;

    public ExampleProjectile(EntityType type, Location location) {
        super(type, location);
    }

    @Override public LivingEntity getShooter() { return shooter; }
    @Override public void setShooter(LivingEntity shooter) { this.shooter = shooter; }
    @Override public boolean doesBounce() { return bounce; }
    @Override public void setBounce(boolean doesBounce) { bounce = doesBounce; }
}
