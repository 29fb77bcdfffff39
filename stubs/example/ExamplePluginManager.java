// Stand-in for the host server API (listeners and event calls), written from what this plug-in calls.
package example;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

// callEvent runs, by priority, every @EventHandler method of a registered listener whose one
// parameter accepts the event; an error in a handler goes to the log and the others still run.
public class ExamplePluginManager implements PluginManager {
    private final ExampleServer server;

    public ExamplePluginManager(ExampleServer server) {
        this.server = server;
    }

    /**
     * The plugin argument is ignored and the listener is kept whatever the plug-in's state, unlike
     * the host, which refuses to register listeners for a plug-in that is not enabled.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        HandlerList.register(listener);
    }

    public void callEvent(Event event) {
        final class Call {
            final Listener listener;
            final Method method;
            final EventHandler handler;

            Call(Listener listener, Method method, EventHandler handler) {
                this.listener = listener;
                this.method = method;
                this.handler = handler;
            }
        }
        List<Call> calls = new ArrayList<Call>();
        for (Listener l : HandlerList.getListeners()) {
            for (Class<?> c = l.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    EventHandler h = m.getAnnotation(EventHandler.class);
                    if (h == null || m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
                    calls.add(new Call(l, m, h));
                }
            }
        }
        calls.sort(Comparator.comparing(c -> c.handler.priority()));
        for (Call c : calls) {
            if (c.handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) continue;
            try {
                c.method.setAccessible(true);
                c.method.invoke(c.listener, event);
            } catch (InvocationTargetException e) {
                server.log("Could not pass event " + event.getEventName() + ": " + e.getCause());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                server.log("Could not pass event " + event.getEventName() + ": " + e);
            }
        }
    }
}
