// Stand-in for the host server API (a pig of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;

public class ExamplePig extends ExampleAnimal implements Pig {
    private boolean saddle;

    public ExamplePig(Location location) {
        super(EntityType.PIG, location);
    }

    @Override public boolean hasSaddle() { return saddle; }
    @Override public void setSaddle(boolean saddled) { saddle = saddled; }
}
