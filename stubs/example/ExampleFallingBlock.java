// Stand-in for the host server API (a falling block), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;

public class ExampleFallingBlock extends CraftEntity implements FallingBlock {
    private final Material material;
    private final byte data;
    private boolean dropItem = true;

    public ExampleFallingBlock(Location location, Material material, byte data) {
        super(EntityType.FALLING_BLOCK, location);
        this.material = material;
        this.data = data;
    }

    @Override public int getBlockId() { return material.getId(); }
    @Override public byte getBlockData() { return data; }
    @Override public boolean getDropItem() { return dropItem; }
    @Override public void setDropItem(boolean drop) { this.dropItem = drop; }
}
