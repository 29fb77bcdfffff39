// Stand-in for the host server API (an animal of the stand-in world that ages), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftCreature;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.EntityType;

// A new animal is an adult of age 0; a baby's age is below 0.
public class ExampleAnimal extends CraftCreature implements Ageable {
    private int age;

    public ExampleAnimal(EntityType type, Location location) {
        super(type, location, new net.minecraft.server.Entity(nextId()));
    }

    @Override public int getAge() { return age; }
    @Override public void setAge(int age) { this.age = age; }
    @Override public boolean isAdult() { return age >= 0; }

    @Override
    public void setAdult() {
        if (!isAdult()) age = 0;
    }

    @Override
    public void setBaby() {
        if (isAdult()) age = -24000;
    }
}
