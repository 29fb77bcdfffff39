// Stand-in for the host server API (world effects), written from what this plug-in calls.
package org.bukkit;

public enum Effect {
    CLICK2, CLICK1, BOW_FIRE, DOOR_TOGGLE, EXTINGUISH, RECORD_PLAY, GHAST_SHRIEK, GHAST_SHOOT,
    BLAZE_SHOOT, SMOKE, STEP_SOUND, POTION_BREAK, ENDER_SIGNAL, MOBSPAWNER_FLAMES
}
