// Stand-in for the host server API (a villager of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class ExampleVillager extends ExampleAnimal implements Villager {
    private Profession profession = Profession.FARMER;

    public ExampleVillager(Location location) {
        super(EntityType.VILLAGER, location);
    }

    @Override public Profession getProfession() { return profession; }
    @Override public void setProfession(Profession profession) { this.profession = profession; }
}
