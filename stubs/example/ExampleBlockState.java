// Stand-in for the host server API (a copy of a block), written from what this plug-in calls.
package example;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.material.MaterialData;

// Type and data as they were when taken; update() writes them back to the world.
public class ExampleBlockState implements BlockState {
    protected final ExampleBlock block;
    private Material type;
    private byte data;

    public ExampleBlockState(ExampleBlock block) {
        this.block = block;
        this.type = block.getType();
        this.data = block.getData();
    }

    @Override public Block getBlock() { return block; }
    @Override public World getWorld() { return block.getWorld(); }
    @Override public Material getType() { return type; }
    @Override public int getTypeId() { return type.getId(); }
    @Override public MaterialData getData() { return type.getNewData(data); }
    @Override public byte getRawData() { return data; }

    @Override
    public boolean update() {
        return update(false);
    }

    // fails (false) when the block's type changed since, unless forced
    public boolean update(boolean force) {
        if (block.getType() != type) {
            if (!force) return false;
            block.setType(type);
        }
        block.setData(data);
        return true;
    }
}
