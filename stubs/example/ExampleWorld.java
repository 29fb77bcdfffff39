// Stand-in for the host server API (the stand-in server's world), written from what this plug-in calls.
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Chunk;
import org.bukkit.Difficulty;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.CraftChunk;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.craftbukkit.entity.CraftSkeleton;
import org.bukkit.craftbukkit.entity.CraftZombie;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

// Blocks by position (only the changed ones are kept): below y 63 stone, at 63 grass, above air.
public class ExampleWorld extends org.bukkit.craftbukkit.CraftWorld {
    static final class Cell {
        Material type;
        byte data;
        String[] lines;
        Material record;
        int power;
        Biome biome = Biome.PLAINS;
        // what a chest, furnace, dispenser, brewing stand, spawner or note block holds
        ExampleInventory inventory;
        short burnTime, cookTime;
        int brewingTime, delay;
        EntityType spawned;
        byte note;

        Cell(Material type) {
            this.type = type;
        }
    }

    private final ExampleServer server;
    private final String name;
    private final Environment environment;
    private final Map<String, Cell> cells = new ConcurrentHashMap<String, Cell>();
    private final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
    private Location spawn;
    private long time;
    private Difficulty difficulty = Difficulty.NORMAL;
    private boolean storm;
    private int weatherDuration;
    private boolean allowMonsters = true, allowAnimals = true;

    public ExampleWorld(ExampleServer server, String name, Environment environment) {
        this.server = server;
        this.name = name;
        this.environment = environment;
        this.spawn = new Location(this, 0, 64, 0);
    }

    Cell cell(int x, int y, int z, boolean create) {
        String key = x + "," + y + "," + z;
        Cell c = cells.get(key);
        if (c == null) {
            c = new Cell(y < 63 ? Material.STONE : y == 63 ? Material.GRASS : Material.AIR);
            if (create) cells.put(key, c);
        }
        return c;
    }

    ExampleServer server() {
        return server;
    }

    public void addEntity(Entity e) {
        if (!entities.contains(e)) entities.add(e);
    }

    public void removeEntity(Entity e) {
        entities.remove(e);
    }

    @Override public String getName() { return name; }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new ExampleBlock(this, x, y, z);
    }

    public Block getBlockAt(Location l) {
        return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
    }

    @Override
    public Block getHighestBlockAt(Location l) {
        int y = 255;
        while (y > 0 && cell(l.getBlockX(), y - 1, l.getBlockZ(), false).type == Material.AIR) y--;
        return getBlockAt(l.getBlockX(), y, l.getBlockZ());
    }

    public Chunk getChunkAt(int x, int z) {
        return new CraftChunk(this, x, z);
    }

    @Override public Location getSpawnLocation() { return spawn.clone(); }

    @Override
    public boolean setSpawnLocation(int x, int y, int z) {
        spawn = new Location(this, x, y, z);
        return true;
    }

    @Override public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }

    @Override
    public List<Player> getPlayers() {
        List<Player> r = new ArrayList<Player>();
        for (Entity e : entities) if (e instanceof Player) r.add((Player) e);
        return r;
    }

    @Override
    public boolean createExplosion(Location loc, float power) {
        return createExplosion(loc, power, false);
    }

    // every block within the power (as radius) becomes air, or fire where setFire and above ground
    @Override
    public boolean createExplosion(Location loc, float power, boolean setFire) {
        // Blast resistance plays no part here, so bedrock and obsidian inside the radius also turn
        // to air, and no entity is hurt or pushed. The server's explosion stops at resistant
        // blocks and damages nearby entities.
        int r = (int) Math.ceil(power);
        for (int x = -r; x <= r; x++)
            for (int y = -r; y <= r; y++)
                for (int z = -r; z <= r; z++)
                    if (x * x + y * y + z * z <= power * power)
                        getBlockAt(loc.getBlockX() + x, loc.getBlockY() + y, loc.getBlockZ() + z).setType(Material.AIR);
        // Only the centre block is set alight here. The server's explosion lights random air
        // blocks across the blast area.
        if (setFire) getBlockAt(loc).setType(Material.FIRE);
        server.log("explosion of " + power + " at " + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());
        return true;
    }

    // a trunk of four logs with leaves on top, where the block below can hold it
    @Override
    public boolean generateTree(Location loc, TreeType type) {
        // The TreeType argument is ignored and no room above is checked, so every type gives the
        // same tree over whatever was there. The server's generators shape each type differently
        // and can fail for lack of space.
        Block b = getBlockAt(loc);
        Material below = b.getRelative(0, -1, 0).getType();
        if (below != Material.GRASS && below != Material.DIRT) return false;
        for (int i = 0; i < 4; i++) b.getRelative(0, i, 0).setType(Material.LOG);
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) b.getRelative(x, 4, z).setType(Material.LEAVES);
        return true;
    }

    @Override public long getTime() { return time; }
    @Override public void setTime(long time) { this.time = ((time % 24000) + 24000) % 24000; }
    @Override public Difficulty getDifficulty() { return difficulty; }
    @Override public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    @Override
    public void playEffect(Location loc, Effect effect, int data) {
        playEffect(loc, effect, data, 64);
    }

    @Override
    public void playEffect(Location loc, Effect effect, int data, int radius) {
        // The radius goes unused and only a log line is written, whereas the server sends the
        // effect to players within that radius.
        server.log("effect " + effect + " at " + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());
    }

    @Override public boolean hasStorm() { return storm; }
    @Override public void setStorm(boolean storm) { this.storm = storm; }
    @Override public int getWeatherDuration() { return weatherDuration; }
    @Override public void setWeatherDuration(int duration) { this.weatherDuration = duration; }

    @Override
    public void setSpawnFlags(boolean allowMonsters, boolean allowAnimals) {
        this.allowMonsters = allowMonsters;
        this.allowAnimals = allowAnimals;
    }

    @Override public boolean getAllowAnimals() { return allowAnimals; }
    @Override public boolean getAllowMonsters() { return allowMonsters; }

    @Override
    public Entity spawnEntity(Location loc, EntityType type) {
        CraftEntity e;
        switch (type) {
            case ARROW: e = new ExampleArrow(loc); break;
            case SNOWBALL: e = new ExampleSnowball(loc); break;
            case EGG: e = new ExampleEgg(loc); break;
            case FIREBALL: e = new ExampleFireball(type, loc); break;
            case SMALL_FIREBALL: e = new ExampleSmallFireball(loc); break;
            case PRIMED_TNT: e = new ExampleTNTPrimed(loc); break;
            case MINECART: e = new ExampleMinecart(loc); break;
            case BOAT: e = new ExampleBoat(loc); break;
            case CREEPER: e = new ExampleCreeper(loc); break;
            case SKELETON: e = new CraftSkeleton(loc); break;
            case ZOMBIE: e = new CraftZombie(loc); break;
            case SLIME: e = new ExampleSlime(loc); break;
            case ENDERMAN: e = new ExampleEnderman(loc); break;
            case PIG: e = new ExamplePig(loc); break;
            case WOLF: e = new ExampleWolf(loc); break;
            case OCELOT: e = new ExampleOcelot(loc); break;
            case IRON_GOLEM: e = new ExampleIronGolem(loc); break;
            case VILLAGER: e = new ExampleVillager(loc); break;
            default: e = new CraftEntity(type, loc);
        }
        addEntity(e);
        return e;
    }

    @Override
    public Item dropItem(Location loc, ItemStack item) {
        ExampleItem e = new ExampleItem(loc, item);
        addEntity(e);
        return e;
    }

    @Override
    public FallingBlock spawnFallingBlock(Location loc, Material material, byte data) {
        ExampleFallingBlock e = new ExampleFallingBlock(loc, material, data);
        addEntity(e);
        return e;
    }

    @Override
    public Entity strikeLightning(Location loc) {
        // The bolt is not added to the entity list and cannot burn or hurt anything. A real strike
        // can set fire and damage entities.
        CraftEntity e = new CraftEntity(EntityType.LIGHTNING, loc);
        server.log("lightning at " + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());
        return e;
    }

    @Override
    public String toString() {
        return "ExampleWorld{name=" + name + "}";
    }
}
