// Stand-in for the host server API (Minecart), written from what this plug-in calls.
package org.bukkit.entity;

public interface Minecart extends Vehicle {
    int getDamage();
    void setDamage(int damage);
    double getMaxSpeed();
    void setMaxSpeed(double speed);
}
