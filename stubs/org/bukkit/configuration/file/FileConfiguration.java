// Stand-in for the host server API (a configuration kept in a file), written from what this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

// Values by path; a path with dots reaches into nested sections ("a.b" is key b of section a).
public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<String, Object>();
    protected final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

    /**
     * Sections come back as plain nested Maps here, not as a ConfigurationSection as in Bukkit,
     * and an empty path looks up the key "" instead of returning this configuration.
     */
    public Object get(String path) {
        return get(path, find(defaults, path));
    }

    public Object get(String path, Object def) {
        Object v = find(values, path);
        return v == null ? def : v;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    // the values of another configuration become this one's defaults
    public void setDefaults(FileConfiguration source) {
        // The source's values are copied at this call, so its later changes do not reach these
        // defaults; Bukkit keeps a reference to the defaults object instead.
        defaults.clear();
        merge(defaults, source.values);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public void save(File file) throws IOException {
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public void load(File file) throws IOException {
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    // the values to write: the set values only, not the defaults
    protected Map<String, Object> toWrite() {
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (e.getValue() instanceof Map && old instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else if (e.getValue() instanceof Map) {
                Map<String, Object> copy = new LinkedHashMap<String, Object>();
                merge(copy, (Map<String, Object>) e.getValue());
                into.put(e.getKey(), copy);
            } else into.put(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> map, String path) {
        String[] parts = path.split("\\.");
        Object cur = map;
        for (String p : parts) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<String, Object>) cur).get(p);
        }
        return cur;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> cur = map;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cur.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cur.put(parts[i], next);
            }
            cur = (Map<String, Object>) next;
        }
        if (value == null) cur.remove(parts[parts.length - 1]);
        else cur.put(parts[parts.length - 1], value);
    }
}
