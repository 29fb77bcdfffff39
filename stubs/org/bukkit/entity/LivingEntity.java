// Stand-in for the host server API (LivingEntity), written from what this plug-in calls.
package org.bukkit.entity;

/**
 * Declares only the living-entity methods the plug-in calls; Bukkit's interface has more, such as
 * setRemainingAir.
 */
public interface LivingEntity extends Entity {
    int getHealth();
    void setHealth(int health);
    int getMaxHealth();
    void damage(int amount);
    double getEyeHeight();
    org.bukkit.Location getEyeLocation();
    Player getKiller();
    int getMaximumAir();
    void setMaximumAir(int ticks);
    int getRemainingAir();
    int getLastDamage();
    boolean addPotionEffect(org.bukkit.potion.PotionEffect effect, boolean force);
    void removePotionEffect(org.bukkit.potion.PotionEffectType type);
    java.util.Collection<org.bukkit.potion.PotionEffect> getActivePotionEffects();
    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
    org.bukkit.inventory.EntityEquipment getEquipment();
    boolean getCanPickupItems();
    void setCanPickupItems(boolean pickup);
}
