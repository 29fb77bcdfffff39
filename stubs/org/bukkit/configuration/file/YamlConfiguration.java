// Stand-in for the host server API (a YAML configuration), written from what this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(o).dump(toWrite());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) {
        values.clear();
        Object loaded = new Yaml().load(contents);
        // YAML whose top level is not a mapping leaves this configuration empty here; Bukkit
        // throws InvalidConfigurationException.
        if (loaded instanceof Map) values.putAll((Map<String, Object>) loaded);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        try {
            // A read error throws here, where Bukkit logs it and returns the empty configuration.
            if (file.exists()) c.load(file);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot load " + file, e);
        }
        return c;
    }

    // also used for the defaults a plug-in ships in its jar
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(InputStream stream) {
        YamlConfiguration c = new YamlConfiguration();
        Object loaded = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
        if (loaded instanceof Map) c.values.putAll(new LinkedHashMap<String, Object>((Map<String, Object>) loaded));
        return c;
    }
}
