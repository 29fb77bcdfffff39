// Stand-in for the host server API (potion effect kinds), written from what this plug-in calls.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionEffectType {
    private static final Map<Integer, PotionEffectType> BY_ID = new HashMap<Integer, PotionEffectType>();

    public static final PotionEffectType SPEED = new PotionEffectType(1, "SPEED");
    public static final PotionEffectType SLOW = new PotionEffectType(2, "SLOW");
    public static final PotionEffectType HEAL = new PotionEffectType(6, "HEAL");
    public static final PotionEffectType HARM = new PotionEffectType(7, "HARM");
    public static final PotionEffectType JUMP = new PotionEffectType(8, "JUMP");
    public static final PotionEffectType REGENERATION = new PotionEffectType(10, "REGENERATION");
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType(12, "FIRE_RESISTANCE");
    public static final PotionEffectType INVISIBILITY = new PotionEffectType(14, "INVISIBILITY");
    public static final PotionEffectType POISON = new PotionEffectType(19, "POISON");

    private final String name;

    protected PotionEffectType(int id, String name) {
        this.name = name;
        BY_ID.put(id, this);
    }

    public String getName() {
        return name;
    }

    /**
     * Only the nine constants above are registered, so any other id, such as 3, gives null here.
     * Bukkit's class knows every effect kind.
     */
    public static PotionEffectType getById(int id) {
        return BY_ID.get(id);
    }
}
