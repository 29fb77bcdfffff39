// Stand-in for the host server API (registered listeners), written from what this plug-in calls.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The stand-in keeps every registered listener in one list; the plugin manager picks the
// @EventHandler methods that fit each event when it is called.
public class HandlerList {
    private static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static void register(Listener listener) {
        listeners.add(listener);
    }

    public static void unregisterAll(Listener listener) {
        listeners.remove(listener);
    }

    public static void unregisterAll() {
        listeners.clear();
    }

    public static List<Listener> getListeners() {
        return new ArrayList<Listener>(listeners);
    }

}
