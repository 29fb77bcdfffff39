// Stand-in for the host server API (primed TNT of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;

// Yield, fire and fuse kept as set; it does not go off by itself.
public class ExampleTNTPrimed extends CraftEntity implements TNTPrimed {
    private float yield = 4;
    private boolean incendiary;
    private int fuseTicks = 80;

    public ExampleTNTPrimed(Location location) {
        super(EntityType.PRIMED_TNT, location);
    }

    @Override public float getYield() { return yield; }
    @Override public void setYield(float yield) { this.yield = yield; }
    @Override public boolean isIncendiary() { return incendiary; }
    @Override public void setIsIncendiary(boolean isIncendiary) { incendiary = isIncendiary; }
    @Override public int getFuseTicks() { return fuseTicks; }
    @Override public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }
}
