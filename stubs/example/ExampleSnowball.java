// Stand-in for the host server API (a snowball of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.EntityType;

public class ExampleSnowball extends ExampleProjectile implements Snowball {
    public ExampleSnowball(Location location) {
        super(EntityType.SNOWBALL, location);
    }
}
