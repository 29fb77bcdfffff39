// Stand-in for the host server API (an egg of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;

public class ExampleEgg extends ExampleProjectile implements Egg {
    public ExampleEgg(Location location) {
        super(EntityType.EGG, location);
    }
}
