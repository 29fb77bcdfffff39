// Stand-in for the host server API (a small server that runs the plug-in), written from what this plug-in calls.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import me.rennotia.varscript.Varscript;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A stand-in server: world "world", player "Steve" and the console; it loads the plug-in the way
 * the host does and takes input lines that stand for what the player or the world does (see
 * line). Everything printed is kept: "[Steve] text" to the player, "[CONSOLE] text" to the
 * console, "[LOG] text" in the server log, colour codes removed.
 */
public class ExampleServer implements Server {
    private static boolean echo;

    private final StringBuilder output = new StringBuilder();
    private StringBuilder capture;
    private final Logger logger;
    private final ExampleScheduler scheduler = new ExampleScheduler();
    private final ExamplePluginManager pluginManager = new ExamplePluginManager(this);
    private final ExampleServicesManager servicesManager = new ExampleServicesManager();
    private final List<World> worlds = new CopyOnWriteArrayList<World>();
    private final Map<String, ExampleOfflinePlayer> offline = new ConcurrentHashMap<String, ExampleOfflinePlayer>();
    private final ExampleConsole console = new ExampleConsole(this);
    private final CraftPlayer player;
    private Varscript plugin;

    private ExampleServer() {
        logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            private final SimpleFormatter format = new SimpleFormatter();

            @Override
            public void publish(LogRecord r) {
                print("[LOG] " + format.formatMessage(r) + (r.getThrown() == null ? "" : " " + r.getThrown()));
            }

            @Override public void flush() { }
            @Override public void close() { }
        });
        ExampleWorld world = new ExampleWorld(this, "world", World.Environment.NORMAL);
        worlds.add(world);
        player = new CraftPlayer(this, "Steve", new org.bukkit.Location(world, 0.5, 64, 0.5));
        world.addEntity(player);
    }

    /** A new server with the plug-in loaded and enabled; its data folder is dataFolder. */
    @SuppressWarnings("unchecked")
    public static ExampleServer start(File dataFolder) {
        ExampleServer s = new ExampleServer();
        HandlerList.unregisterAll();
        Bukkit.setServer(s);
        s.servicesManager.register(Economy.class, new ExampleEconomy());
        s.servicesManager.register(Permission.class, new ExamplePermission());
        Map<String, Object> description;
        try (InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) throw new IllegalStateException("plugin.yml is not on the classpath");
            description = (Map<String, Object>) new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        s.plugin = new Varscript();
        s.plugin.initialize(s, description, dataFolder, s.logger);
        s.plugin.onLoad();
        s.plugin.setEnabled(true);
        s.scheduler.runDue();
        return s;
    }

    public static void main(String[] args) throws Exception {
        echo = true;
        ExampleServer s = start(new File("data"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String l = in.readLine(); l != null; l = in.readLine()) s.line(l);
        s.stop();
    }

    /** Prints one line (colour codes removed). */
    public synchronized void print(String text) {
        String line = ChatColor.stripColor(text);
        output.append(line).append('\n');
        if (capture != null) capture.append(line).append('\n');
        if (echo) System.out.println(line);
    }

    void log(String text) {
        print("[LOG] " + text);
    }

    /** Everything printed so far. */
    public synchronized String output() {
        return output.toString();
    }

    /**
     * Handles one input line on the calling thread (the main thread) and returns what was printed
     * meanwhile. Lines:
     * /NAME ARGS (the player runs a command), console NAME ARGS, tab NAME ARGS,
     * hold MATERIAL [AMOUNT], look X Y Z, set X Y Z MATERIAL, click X Y Z, use, power X Y Z,
     * event join|quit|chat TEXT|break X Y Z, hit ID AMOUNT, wait MS.
     */
    public String line(String input) {
        StringBuilder mine = new StringBuilder();
        synchronized (this) {
            capture = mine;
        }
        try {
            scheduler.runDue();
            handle(input.stripLeading());
            scheduler.runDue();
        } catch (RuntimeException e) {
            log("bad input line '" + input + "': " + e);
        } finally {
            synchronized (this) {
                capture = null;
            }
        }
        String r = mine.toString();
        return r.endsWith("\n") ? r.substring(0, r.length() - 1) : r;
    }

    private void handle(String input) {
        if (input.isBlank() || input.startsWith("#")) return;
        if (input.startsWith("/")) {
            // A player's command runs here without a PlayerCommandPreprocessEvent, while the host
            // calls that event first and lets it cancel or change the command.
            dispatch(player, input.substring(1));
            return;
        }
        String[] w = input.split("\\s+");
        String rest = input.substring(w[0].length()).trim();
        ExampleWorld world = (ExampleWorld) world();
        switch (w[0]) {
            case "console":
                dispatch(console, rest);
                break;
            case "tab":
                // a trailing space starts an empty word to complete
                print("[TAB] " + String.join(" ", complete(input.substring(w[0].length()).stripLeading())));
                break;
            case "hold": {
                Material m = material(w[1]);
                player.setItemInHand(new CraftItemStack(m, w.length > 2 ? Integer.parseInt(w[2]) : 1));
                break;
            }
            case "look":
                player.lookAt(block(w, 1));
                break;
            case "set":
                block(w, 1).setType(material(w[4]));
                break;
            case "click":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, held(), block(w, 1), BlockFace.UP));
                break;
            case "use":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, held(), null, BlockFace.SELF));
                break;
            case "power": {
                ExampleBlock b = (ExampleBlock) block(w, 1);
                BlockRedstoneEvent e = new BlockRedstoneEvent(b, b.getBlockPower(), 15);
                pluginManager.callEvent(e);
                b.setBlockPower(e.getNewCurrent());
                break;
            }
            case "event":
                event(w, input.substring(input.indexOf(w[1]) + w[1].length()).trim());
                break;
            case "hit": {
                int id = Integer.parseInt(w[1]);
                Entity target = null;
                for (Entity e : world.getEntities()) if (e.getEntityId() == id) target = e;
                if (!(target instanceof CraftLivingEntity)) throw new IllegalArgumentException("no living entity " + id);
                EntityDamageByEntityEvent blow = new EntityDamageByEntityEvent(target, DamageCause.ENTITY_ATTACK, Integer.parseInt(w[2]), player);
                pluginManager.callEvent(blow);
                if (!blow.isCancelled()) ((CraftLivingEntity) target).damage(blow.getDamage(), player);
                break;
            }
            case "wait": {
                long end = System.currentTimeMillis() + Long.parseLong(w[1]);
                while (System.currentTimeMillis() < end) {
                    scheduler.runDue();
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                break;
            }
            default:
                log("unknown input: " + input);
        }
    }

    private void event(String[] w, String text) {
        switch (w[1]) {
            case "join": {
                PlayerJoinEvent e = new PlayerJoinEvent(player, player.getName() + " joined the game");
                pluginManager.callEvent(e);
                // The join message is only written to the log here, while the host also sends it
                // to every online player.
                if (e.getJoinMessage() != null) log(e.getJoinMessage());
                break;
            }
            case "quit": {
                PlayerQuitEvent e = new PlayerQuitEvent(player, player.getName() + " left the game");
                pluginManager.callEvent(e);
                if (e.getQuitMessage() != null) log(e.getQuitMessage());
                break;
            }
            case "chat":
                chat(player, text, true);
                break;
            case "break": {
                Block b = block(w, 2);
                BlockBreakEvent e = new BlockBreakEvent(b, player);
                pluginManager.callEvent(e);
                if (!e.isCancelled()) b.setType(Material.AIR);
                break;
            }
            default:
                log("unknown event: " + w[1]);
        }
    }

    /** A player's chat line: the chat events (asynchronous, then the other), then (unless cancelled) the line in the log. */
    public void chat(Player p, String message) {
        chat(p, message, false);
    }

    private void chat(Player p, String message, boolean async) {
        AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(async, p, message, new HashSet<Player>(Arrays.asList(getOnlinePlayers())));
        pluginManager.callEvent(e);
        if (e.isCancelled()) return;
        PlayerChatEvent c = new PlayerChatEvent(p, e.getMessage(), e.getRecipients());
        pluginManager.callEvent(c);
        // The line only goes to the log, as <name> text, and the event's format and recipients are
        // not used, unlike the host, which builds the line with getFormat from the display name
        // and message and sends it to each recipient.
        if (!c.isCancelled()) log("<" + p.getName() + "> " + c.getMessage());
    }

    private ItemStack held() {
        ItemStack h = player.getItemInHand();
        return h.getTypeId() == 0 ? null : h;
    }

    private Block block(String[] w, int from) {
        return world().getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }

    private static Material material(String name) {
        Material m = Material.matchMaterial(name);
        if (m == null) throw new IllegalArgumentException("unknown material " + name);
        return m;
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split(" ");
        String label = parts[0];
        PluginCommand cmd = plugin.getCommand(label);
        if (cmd == null) {
            sender.sendMessage("Unknown command. Type \"help\" for help.");
            return;
        }
        try {
            cmd.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            log("Unhandled exception executing command '" + label + "' in plugin " + plugin.getName() + ": " + e);
            e.printStackTrace();
        }
    }

    /** Tab completion of a command line such as "task 1 ev" (the last word is being typed). */
    public List<String> complete(String commandLine) {
        String[] parts = commandLine.split(" ", -1);
        PluginCommand cmd = plugin.getCommand(parts[0]);
        if (cmd == null) return new ArrayList<String>();
        return cmd.tabComplete(player, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    public Player player() { return player; }
    public World world() { return worlds.get(0); }
    public Varscript plugin() { return plugin; }

    /** Disables the plug-in (onDisable) and drops its tasks and listeners. */
    public void stop() {
        plugin.setEnabled(false);
        scheduler.cancelTasks(plugin);
        HandlerList.unregisterAll();
    }

    // ---- Server

    @Override public List<World> getWorlds() { return new ArrayList<World>(worlds); }

    @Override
    public World getWorld(String name) {
        for (World w : worlds) if (w.getName().equals(name)) return w;
        return null;
    }

    /**
     * Only the creator's name and environment are used and no WorldInitEvent or WorldLoadEvent is
     * called, unlike the host, which also applies the creator's seed, type and generator and calls
     * both events.
     */
    @Override
    public World createWorld(WorldCreator creator) {
        World w = getWorld(creator.name());
        if (w != null) return w;
        w = new ExampleWorld(this, creator.name(), creator.environment());
        worlds.add(w);
        return w;
    }

    // the first world, and a world with players in it, stay
    @Override
    public boolean unloadWorld(World world, boolean save) {
        // The save flag is ignored and no WorldUnloadEvent is called, unlike the host, which calls
        // that event, keeps the world when the event is cancelled, and saves the world when asked.
        if (world == null || world == worlds.get(0) || !world.getPlayers().isEmpty()) return false;
        return worlds.remove(world);
    }

    // an exact name (any case) or else the only online name starting with it
    @Override
    public Player getPlayer(String name) {
        if (player.getName().equalsIgnoreCase(name)) return player;
        if (!name.isEmpty() && player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
        return null;
    }

    @Override public Player[] getOnlinePlayers() { return new Player[]{player}; }

    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        if (player.getName().equalsIgnoreCase(name)) return player;
        return offline.computeIfAbsent(name.toLowerCase(), k -> new ExampleOfflinePlayer(name));
    }

    @Override
    public OfflinePlayer[] getOfflinePlayers() {
        List<OfflinePlayer> r = new ArrayList<OfflinePlayer>();
        r.add(player);
        r.addAll(offline.values());
        return r.toArray(new OfflinePlayer[0]);
    }

    /**
     * Always 10 in this stub, while the host returns the view distance set in its server settings,
     * of which 10 is only the default.
     */
    @Override public int getViewDistance() { return 10; }
    @Override public BukkitScheduler getScheduler() { return scheduler; }
    @Override public PluginManager getPluginManager() { return pluginManager; }
    @Override public ServicesManager getServicesManager() { return servicesManager; }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new ExampleInventory(owner, type, type.getDefaultSize(), type.name());
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is taken here, while the host rejects a chest inventory whose size is not a
        // multiple of 9.
        return new ExampleInventory(owner, InventoryType.CHEST, size, title);
    }
}
