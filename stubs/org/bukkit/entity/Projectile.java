// Stand-in for the host server API (Projectile), written from what this plug-in calls.
package org.bukkit.entity;

public interface Projectile extends Entity {
    LivingEntity getShooter();
    void setShooter(LivingEntity shooter);
    boolean doesBounce();
    void setBounce(boolean doesBounce);
}
