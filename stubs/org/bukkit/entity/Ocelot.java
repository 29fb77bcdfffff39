// Stand-in for the host server API (Ocelot), written from what this plug-in calls.
package org.bukkit.entity;

public interface Ocelot extends Ageable, Tameable {
    enum Type { WILD_OCELOT, BLACK_CAT, RED_CAT, SIAMESE_CAT }

    Type getCatType();
    void setCatType(Type type);
    boolean isSitting();
    void setSitting(boolean sitting);
}
