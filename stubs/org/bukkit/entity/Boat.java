// Stand-in for the host server API (Boat), written from what this plug-in calls.
package org.bukkit.entity;

public interface Boat extends Vehicle {
    double getMaxSpeed();
    void setMaxSpeed(double speed);
    boolean getWorkOnLand();
    void setWorkOnLand(boolean workOnLand);
}
