// Stand-in for the host server API (a wolf of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Wolf;

public class ExampleWolf extends ExampleTameable implements Wolf {
    private boolean angry;

    public ExampleWolf(Location location) {
        super(EntityType.WOLF, location);
    }

    @Override public boolean isAngry() { return angry; }
    @Override public void setAngry(boolean angry) { this.angry = angry; }
}
