// Stand-in for the host server API (implementation: a living entity), written from what this plug-in calls.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private int health = 20;

    public CraftLivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    protected CraftLivingEntity(EntityType type, Location location, net.minecraft.server.Entity handle) {
        super(type, location, handle);
    }

    @Override public int getHealth() { return health; }
    /**
     * Fixed at 20 for every kind here; the host reads each entity type's own maximum.
     */
    @Override public int getMaxHealth() { return 20; }

    @Override
    public void setHealth(int health) {
        if (health < 0 || health > getMaxHealth()) throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
        this.health = health;
        if (health == 0) setDead(true);
    }

    /**
     * Subtracts the amount straight from health, floored at 0; the host passes it to the game's
     * damage handling, which can lessen or ignore it.
     */
    @Override
    public void damage(int amount) {
        lastDamage = amount;
        setHealth(Math.max(0, health - amount));
    }

    // air, potion effects, equipment and pickup: kept as set
    private int maximumAir = 300, remainingAir = 300, lastDamage;
    private boolean canPickupItems;
    private final java.util.Map<org.bukkit.potion.PotionEffectType, org.bukkit.potion.PotionEffect> effects =
            new java.util.LinkedHashMap<org.bukkit.potion.PotionEffectType, org.bukkit.potion.PotionEffect>();
    private final org.bukkit.inventory.ItemStack[] equipment = new org.bukkit.inventory.ItemStack[5];

    /**
     * Fixed at 1.62 for every kind here, where the host uses each entity's own eye height.
     */
    @Override public double getEyeHeight() { return 1.62; }
    @Override public Location getEyeLocation() { return getLocation().add(0, getEyeHeight(), 0); }
    // the last player to deal a blow (damage with a source), as on the host
    private org.bukkit.entity.Player killer;
    @Override public org.bukkit.entity.Player getKiller() { return killer; }

    public void damage(int amount, org.bukkit.entity.Entity source) {
        if (source instanceof org.bukkit.entity.Player) killer = (org.bukkit.entity.Player) source;
        damage(amount);
    }
    @Override public int getMaximumAir() { return maximumAir; }
    @Override public void setMaximumAir(int ticks) { maximumAir = ticks; }
    @Override public int getRemainingAir() { return remainingAir; }
    @Override public int getLastDamage() { return lastDamage; }

    @Override
    public boolean addPotionEffect(org.bukkit.potion.PotionEffect effect, boolean force) {
        if (!force && effects.containsKey(effect.getType())) return false;
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override public void removePotionEffect(org.bukkit.potion.PotionEffectType type) { effects.remove(type); }

    @Override
    public java.util.Collection<org.bukkit.potion.PotionEffect> getActivePotionEffects() {
        return new java.util.ArrayList<org.bukkit.potion.PotionEffect>(effects.values());
    }

    // the kind named by the interface (SmallFireball: SMALL_FIREBALL) spawns at the eyes, flies
    // where they look and has this entity as its shooter
    @Override
    public <T extends org.bukkit.entity.Projectile> T launchProjectile(Class<? extends T> projectile) {
        EntityType type = EntityType.valueOf(projectile.getSimpleName().replaceAll("(.)([A-Z])", "$1_$2").toUpperCase());
        Location eye = getEyeLocation();
        T p = projectile.cast(eye.getWorld().spawnEntity(eye, type));
        p.setShooter(this);
        p.setVelocity(eye.getDirection());
        if (p instanceof org.bukkit.entity.Fireball) ((org.bukkit.entity.Fireball) p).setDirection(eye.getDirection());
        return p;
    }

    @Override
    public org.bukkit.inventory.EntityEquipment getEquipment() {
        return new org.bukkit.inventory.EntityEquipment() {
            public org.bukkit.inventory.ItemStack getItemInHand() { return equipment[0]; }
            public void setItemInHand(org.bukkit.inventory.ItemStack item) { equipment[0] = item; }
            public org.bukkit.inventory.ItemStack[] getArmorContents() { return java.util.Arrays.copyOfRange(equipment, 1, 5); }
            public void setArmorContents(org.bukkit.inventory.ItemStack[] items) { System.arraycopy(items, 0, equipment, 1, 4); }
        };
    }

    @Override public boolean getCanPickupItems() { return canPickupItems; }
    @Override public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }
}
