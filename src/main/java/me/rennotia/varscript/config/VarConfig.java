package me.rennotia.varscript.config;

import me.rennotia.varscript.Varscript;

/**
 * Reads and writes the plugin's config.yml through the plugin's own configuration.
 */
public class VarConfig {

    private final Varscript plugin;

    /**
     * Copies the default config.yml into the data folder when it is not there yet.
     */
    public VarConfig(Varscript plugin){
        this.plugin = plugin;
        plugin.saveDefaultConfig();
    }

    public Object getValue(VarConfigQuery query){
        if(!plugin.getConfig().contains(query.key)) return query.defaultValue;
        return plugin.getConfig().get(query.key);
    }

    public void setValue(VarConfigQuery query, Object value){
        plugin.getConfig().set(query.key, value);
        plugin.saveConfig();
    }
}
