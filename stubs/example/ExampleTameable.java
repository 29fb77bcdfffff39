// Stand-in for the host server API (an animal of the stand-in world that can be tamed), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Tameable;

// Tamed, owner and sitting, kept as set.
public class ExampleTameable extends ExampleAnimal implements Tameable {
    private boolean tamed, sitting;
    private AnimalTamer owner;

    public ExampleTameable(EntityType type, Location location) {
        super(type, location);
    }

    @Override public boolean isTamed() { return tamed; }
    @Override public void setTamed(boolean tame) { tamed = tame; }
    @Override public AnimalTamer getOwner() { return owner; }
    @Override public void setOwner(AnimalTamer tamer) { owner = tamer; }
    public boolean isSitting() { return sitting; }
    public void setSitting(boolean sitting) { this.sitting = sitting; }
}
