// Stand-in for the host server API (an ocelot of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ocelot;

public class ExampleOcelot extends ExampleTameable implements Ocelot {
    private Type catType = Type.WILD_OCELOT;

    public ExampleOcelot(Location location) {
        super(EntityType.OCELOT, location);
    }

    @Override public Type getCatType() { return catType; }
    @Override public void setCatType(Type type) { catType = type; }
}
