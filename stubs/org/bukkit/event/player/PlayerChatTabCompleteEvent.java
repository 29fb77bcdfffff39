// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import java.util.Collection;
import org.bukkit.entity.Player;

public class PlayerChatTabCompleteEvent extends PlayerEvent {
    private String chatMessage;
    private Collection<String> tabCompletions;

    public PlayerChatTabCompleteEvent(Player player, String chatMessage, Collection<String> tabCompletions) {
        super(player);
        this.chatMessage = chatMessage;
        this.tabCompletions = tabCompletions;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public Collection<String> getTabCompletions() {
        return tabCompletions;
    }

    public String getLastToken() {
        return chatMessage.substring(chatMessage.lastIndexOf(' ') + 1);
    }
}
