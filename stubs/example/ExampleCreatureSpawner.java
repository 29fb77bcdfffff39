// Stand-in for the host server API (a mob spawner of the stand-in world), written from what this plug-in calls.
package example;

import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

// The spawned type (PIG until set) and the delay copied from the world; update() stores them there.
public class ExampleCreatureSpawner extends ExampleBlockState implements CreatureSpawner {
    private EntityType spawned;
    private int delay;

    public ExampleCreatureSpawner(ExampleBlock block) {
        super(block);
        spawned = block.cell(false).spawned == null ? EntityType.PIG : block.cell(false).spawned;
        delay = block.cell(false).delay;
    }

    @Override public EntityType getSpawnedType() { return spawned; }
    @Override public void setSpawnedType(EntityType type) { spawned = type; }
    @Override public int getDelay() { return delay; }
    @Override public void setDelay(int delay) { this.delay = delay; }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) return false;
        block.cell(true).spawned = spawned;
        block.cell(true).delay = delay;
        return true;
    }
}
