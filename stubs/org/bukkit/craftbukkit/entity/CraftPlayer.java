// Stand-in for the host server API (implementation: a player), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import java.util.HashSet;

import example.ExamplePlayerInventory;
import example.ExampleServer;

import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class CraftPlayer extends CraftLivingEntity implements Player {
    private final ExampleServer server;
    private final String name;
    private final ExamplePlayerInventory inventory;
    private Block target;
    private boolean op, banned, whitelisted;

    public CraftPlayer(ExampleServer server, String name, Location location) {
        super(EntityType.PLAYER, location, new EntityPlayer(nextId()));
        this.server = server;
        this.name = name;
        this.inventory = new ExamplePlayerInventory(this);
    }

    @Override
    public EntityPlayer getHandle() {
        return (EntityPlayer) handle;
    }

    @Override public String getName() { return name; }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public void sendRawMessage(String message) {
        sendMessage(message);
    }

    @Override
    public void chat(String message) {
        server.chat(this, message);
    }

    @Override public PlayerInventory getInventory() { return inventory; }
    @Override public ItemStack getItemInHand() { return inventory.getItemInHand(); }
    public void setItemInHand(ItemStack item) { inventory.setItemInHand(item); }

    // the block the player looks at: the one set by lookAt, else the first block on the line of
    // sight (from the eyes) whose type is not in transparent (null: only air), else the last one
    @Override
    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
        if (target != null) return target;
        Location eye = getLocation().add(0, 1.62, 0);
        Vector step = eye.getDirection().multiply(0.25);
        Block last = eye.getBlock();
        for (int i = 0; i < maxDistance * 4; i++) {
            last = eye.add(step).getBlock();
            int id = last.getTypeId();
            boolean see = transparent == null ? id == Material.AIR.getId() : transparent.contains((byte) id);
            if (!see) return last;
        }
        return last;
    }

    // the stand-in's "look X Y Z": from now on getTargetBlock returns this block (null: line of sight)
    public void lookAt(Block block) {
        this.target = block;
    }

    @Override public boolean isOnline() { return true; }
    @Override public Player getPlayer() { return this; }
    // nobody sleeps in a bed in the stand-in world, so there is no bed spawn
    @Override public Location getBedSpawnLocation() { return null; }
    @Override public boolean isBanned() { return banned; }
    @Override public void setBanned(boolean banned) { this.banned = banned; }
    @Override public boolean isWhitelisted() { return whitelisted; }
    @Override public void setWhitelisted(boolean value) { this.whitelisted = value; }
    @Override public boolean isOp() { return op; }
    @Override public void setOp(boolean value) { this.op = value; }
    @Override public boolean hasPlayedBefore() { return true; }

    @Override
    public void remove() {
        // a player is not removed like other entities
    }
}
