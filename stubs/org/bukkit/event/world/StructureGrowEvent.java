// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Carries a tree or other structure growing at a location, with its species, whether bonemeal
 * caused it, the player if any and the block states to be placed, and can be cancelled.
 */
public class StructureGrowEvent extends WorldEvent implements Cancellable {
    private Location location;
    private TreeType species;
    private boolean fromBonemeal;
    private Player player;
    private List<BlockState> blocks;
    private boolean cancelled;

    public StructureGrowEvent(World world, Location location, TreeType species, boolean fromBonemeal, Player player, List<BlockState> blocks) {
        super(world);
        this.location = location;
        this.species = species;
        this.fromBonemeal = fromBonemeal;
        this.player = player;
        this.blocks = blocks;
    }

    public Location getLocation() {
        return location;
    }

    public TreeType getSpecies() {
        return species;
    }

    public boolean isFromBonemeal() {
        return fromBonemeal;
    }

    public Player getPlayer() {
        return player;
    }

    public List<BlockState> getBlocks() {
        return blocks;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
