// Stand-in for the host server API (a fireball of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.util.Vector;

// Direction, yield and fire kept as set.
public class ExampleFireball extends ExampleProjectile implements Fireball {
    private Vector direction = new Vector();
    private float yield = 1;
    private boolean incendiary;

    public ExampleFireball(EntityType type, Location location) {
        super(type, location);
    }

    @Override public Vector getDirection() { return direction.clone(); }
    @Override public void setDirection(Vector direction) { this.direction = direction.clone(); }
    @Override public float getYield() { return yield; }
    @Override public void setYield(float yield) { this.yield = yield; }
    @Override public boolean isIncendiary() { return incendiary; }
    @Override public void setIsIncendiary(boolean isIncendiary) { incendiary = isIncendiary; }
}
