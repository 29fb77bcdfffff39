// Stand-in for the host server API (Villager), written from what this plug-in calls.
package org.bukkit.entity;

public interface Villager extends Ageable {
    enum Profession { FARMER, LIBRARIAN, PRIEST, BLACKSMITH, BUTCHER }

    Profession getProfession();
    void setProfession(Profession profession);
}
