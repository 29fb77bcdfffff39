// Stand-in for the host server API (base class of a plug-in), written from what this plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File dataFolder;
    private Logger logger;
    private boolean enabled;
    private FileConfiguration config;
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();

    // called by the server before onLoad: description is the parsed plugin.yml
    @SuppressWarnings("unchecked")
    public final void initialize(Server server, Map<String, Object> description, File dataFolder, Logger logger) {
        this.server = server;
        this.name = String.valueOf(description.get("name"));
        this.dataFolder = dataFolder;
        this.logger = logger;
        Object cmds = description.get("commands");
        if (cmds instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) cmds).entrySet()) {
                Map<String, Object> c = e.getValue() instanceof Map ? (Map<String, Object>) e.getValue() : new LinkedHashMap<String, Object>();
                String usage = c.get("usage") == null ? null : c.get("usage").toString();
                commands.put(e.getKey().toLowerCase(), new PluginCommand(e.getKey(), usage));
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    @Override public String getName() { return name; }
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public File getDataFolder() { return dataFolder; }

    // null for a name plugin.yml does not declare
    public PluginCommand getCommand(String name) {
        // Looks up only names that plugin.yml declares, ignoring their aliases and the
        // "plugin:command" form. Bukkit's JavaPlugin resolves both through the server and also
        // returns null for a command owned by another plug-in.
        return commands.get(name.toLowerCase());
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    // config.yml of the data folder, with the config.yml shipped as resource as defaults
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        InputStream in = getResource("config.yml");
        if (in != null) {
            try (InputStream s = in) {
                config.setDefaults(YamlConfiguration.loadConfiguration(s));
            } catch (IOException ignored) {
            }
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            logger.severe("Could not save config to " + new File(dataFolder, "config.yml") + ": " + e);
        }
    }

    public void saveDefaultConfig() {
        File f = new File(dataFolder, "config.yml");
        if (f.exists()) return;
        InputStream in = getResource("config.yml");
        // Returns quietly when no config.yml is bundled. Bukkit's JavaPlugin goes through
        // saveResource instead, which throws IllegalArgumentException when the embedded resource
        // cannot be found.
        if (in == null) return;
        try (InputStream s = in) {
            dataFolder.mkdirs();
            Files.copy(s, f.toPath());
        } catch (IOException e) {
            logger.severe("Could not save config.yml: " + e);
        }
    }

    public void onEnable() { }
    public void onDisable() { }
}
