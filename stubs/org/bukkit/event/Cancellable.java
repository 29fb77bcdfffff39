// Stand-in for the host server API (cancellable event), written from what this plug-in calls.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
