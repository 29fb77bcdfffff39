// Stand-in for the host server API (a world), written from what this plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface World {
    enum Environment { NORMAL, NETHER, THE_END }

    String getName();
    Block getBlockAt(int x, int y, int z);
    Block getHighestBlockAt(Location location);
    Location getSpawnLocation();
    boolean setSpawnLocation(int x, int y, int z);
    List<Entity> getEntities();
    List<Player> getPlayers();
    boolean createExplosion(Location loc, float power);
    boolean createExplosion(Location loc, float power, boolean setFire);
    boolean generateTree(Location loc, TreeType type);
    long getTime();
    void setTime(long time);
    Difficulty getDifficulty();
    void setDifficulty(Difficulty difficulty);
    void playEffect(Location loc, Effect effect, int data);
    void playEffect(Location loc, Effect effect, int data, int radius);
    boolean hasStorm();
    void setStorm(boolean hasStorm);
    int getWeatherDuration();
    void setWeatherDuration(int duration);
    void setSpawnFlags(boolean allowMonsters, boolean allowAnimals);
    boolean getAllowAnimals();
    boolean getAllowMonsters();
    Entity spawnEntity(Location loc, EntityType type);
    Item dropItem(Location loc, ItemStack item);
    FallingBlock spawnFallingBlock(Location loc, Material material, byte data);
    Entity strikeLightning(Location loc);
}
