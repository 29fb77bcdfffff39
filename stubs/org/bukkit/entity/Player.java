// Stand-in for the host server API (Player), written from what this plug-in calls.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
    String getName();
    void sendRawMessage(String message);
    void chat(String message);
    Block getTargetBlock(HashSet<Byte> transparent, int maxDistance);
}
