// Stand-in for the host server API (an arrow of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;

public class ExampleArrow extends ExampleProjectile implements Arrow {
    public ExampleArrow(Location location) {
        super(EntityType.ARROW, location);
    }
}
