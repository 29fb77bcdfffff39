// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityDeathEvent {
    private int newExp;
    private int newLevel;
    private String deathMessage;

    public PlayerDeathEvent(Entity entity, List<ItemStack> drops, int droppedExp, int newExp, int newLevel, String deathMessage) {
        super(entity, drops, droppedExp);
        this.newExp = newExp;
        this.newLevel = newLevel;
        this.deathMessage = deathMessage;
    }

    public int getNewExp() {
        return newExp;
    }

    public void setNewExp(int newExp) {
        this.newExp = newExp;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public String getDeathMessage() {
        return deathMessage;
    }

    public void setDeathMessage(String deathMessage) {
        this.deathMessage = deathMessage;
    }

    /**
     * The constructor accepts any Entity, unlike Bukkit's, which takes a Player, so a non-Player
     * makes this cast throw ClassCastException.
     */
    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }
}
