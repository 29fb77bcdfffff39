// Stand-in for the host server API (implementation: an entity), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import java.util.concurrent.atomic.AtomicInteger;

import example.ExampleWorld;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    protected final net.minecraft.server.Entity handle;
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector();
    private boolean dead;

    public CraftEntity(EntityType type, Location location) {
        this(type, location, new net.minecraft.server.Entity(NEXT_ID.getAndIncrement()));
    }

    protected CraftEntity(EntityType type, Location location, net.minecraft.server.Entity handle) {
        this.type = type;
        this.location = location.clone();
        this.handle = handle;
    }

    protected static int nextId() {
        return NEXT_ID.getAndIncrement();
    }

    public net.minecraft.server.Entity getHandle() {
        return handle;
    }

    @Override public int getEntityId() { return handle.id; }
    @Override public EntityType getType() { return type; }
    @Override public World getWorld() { return location.getWorld(); }
    @Override public Location getLocation() { return location.clone(); }
    @Override public Vector getVelocity() { return velocity.clone(); }
    @Override public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }
    @Override public boolean isDead() { return dead; }
    private float fallDistance;
    @Override public void setFallDistance(float distance) { fallDistance = distance; }
    private int fireTicks;
    public int getFireTicks() { return fireTicks; }
    public void setFireTicks(int ticks) { fireTicks = ticks; }

    /**
     * Always returns true here, even for a dead entity, which the host refuses to teleport.
     */
    @Override
    public boolean teleport(Location to) {
        World from = location.getWorld();
        location = to.clone();
        if (from != to.getWorld()) {
            if (from instanceof ExampleWorld) ((ExampleWorld) from).removeEntity(this);
            if (to.getWorld() instanceof ExampleWorld) ((ExampleWorld) to.getWorld()).addEntity(this);
        }
        return true;
    }

    @Override
    public void remove() {
        dead = true;
        if (location.getWorld() instanceof ExampleWorld) ((ExampleWorld) location.getWorld()).removeEntity(this);
    }

    protected void setDead(boolean dead) {
        this.dead = dead;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + getEntityId() + "}";
    }
}
