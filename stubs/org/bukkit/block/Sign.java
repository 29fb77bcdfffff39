// Stand-in for the host server API (a sign's lines), written from what this plug-in calls.
package org.bukkit.block;

public interface Sign extends BlockState {
    String[] getLines();
    String getLine(int index);
    void setLine(int index, String line);
}
