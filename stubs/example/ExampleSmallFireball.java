// Stand-in for the host server API (a small fireball of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.SmallFireball;

public class ExampleSmallFireball extends ExampleFireball implements SmallFireball {
    public ExampleSmallFireball(Location location) {
        super(EntityType.SMALL_FIREBALL, location);
    }
}
