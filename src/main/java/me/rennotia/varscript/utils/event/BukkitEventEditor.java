/*
 * Lets a script read and change the data of a Bukkit server event, chosen by a single byte opcode.
 * Negative ids are setters: each takes its arguments from the VarHandler and applies them when the
 * event has a matching type, and otherwise discards the same number of arguments. Non-negative ids
 * are getters: each pushes exactly one value onto the handler, or null when the event type has no
 * such value. Inside each case the instanceof tests run top to bottom and the first match wins, so
 * a subtype has to be tested before its parent to get its own answer. Lists and some numbers go
 * through Converter together with the handler's caller.
 */
package me.rennotia.varscript.utils.event;

import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.DyeColor;
import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPistonEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.block.EntityBlockFormEvent;
import org.bukkit.event.block.NotePlayEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreeperPowerEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCreatePortalEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.entity.EntityPortalEnterEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTeleportEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PigZapEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.entity.SheepDyeWoolEvent;
import org.bukkit.event.entity.SlimeSplitEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.hanging.HangingEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerBucketEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.event.player.PlayerVelocityEvent;
import org.bukkit.event.server.PluginEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.event.vehicle.VehicleDamageEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.event.vehicle.VehicleEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.event.weather.LightningStrikeEvent;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.event.weather.WeatherEvent;
import org.bukkit.event.world.ChunkEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.event.world.SpawnChangeEvent;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.event.world.WorldEvent;

/**
 * Holds no state: edit is static and works only on the event and handler passed to it.
 */
public class BukkitEventEditor {

    /**
     * e is expected to be non-null, because ids 0 and 40 call methods on it directly. A null e
     * fails every instanceof test, so any other opcode falls through to its fallback branch. An id
     * with no case in the switch leaves both e and v untouched.
     */
    public static void edit(Event e, byte id, VarHandler v) {
        // Cases from -128 to -97 write to the event and push nothing. Cases from 0 to 67 push one
        // result.
        switch (id) {
            // Takes no argument from v. An event that is not Cancellable is left as it is, and
            // nothing is consumed.
            case	-128:/*cancel*/{ if(e instanceof Cancellable) ((Cancellable)e).setCancelled(true); break;}
            // Clears the cancelled flag. Like -128 it reads nothing from v, so it can be used on
            // any event type without changing what the handler holds.
            case	-127:/*notcancel*/{ if(e instanceof Cancellable) ((Cancellable)e).setCancelled(false); break;}
            // Every branch consumes exactly one value, the last by discarding it, so the handler
            // stays in step whatever the event type is.
            case	-126:/*xp*/{
                // A PlayerDeathEvent is an EntityDeathEvent, so it lands in the second branch and
                // sets the dropped experience. For an enchant the integer is the level cost rather
                // than an amount of experience. Opcode 6 reads the same fields back, in the same
                // order.
                if(e instanceof BlockBreakEvent) ((BlockBreakEvent)e).setExpToDrop(v.popInteger());
                else if(e instanceof EntityDeathEvent) ((EntityDeathEvent)e).setDroppedExp(v.popInteger());
                else if(e instanceof ExpBottleEvent) ((ExpBottleEvent)e).setExperience(v.popInteger());
                else if(e instanceof PlayerExpChangeEvent) ((PlayerExpChangeEvent)e).setAmount(v.popInteger());
                else if(e instanceof EnchantItemEvent) ((EnchantItemEvent)e).setExpLevelCost(v.popInteger());
                else v.pop();
                break;
            }
            case	-125:/*velocity*/{
                // The vector applies to the dispensed item or to the player. Opcode 5 reads it
                // back.
                if(e instanceof BlockDispenseEvent) ((BlockDispenseEvent)e).setVelocity(v.popVector());
                else if(e instanceof PlayerVelocityEvent) ((PlayerVelocityEvent)e).setVelocity(v.popVector());
                else v.pop();
                break;
            }
            // What the boolean means depends on the event: instant break, whether placing is
            // allowed, whether the explosion sets fire, whether the furnace burns, whether the egg
            // hatches, or whether the bottle shows its effect. Opcode 37 reads these flags back.
            case	-124:/*boolean*/{
                // Every branch, including the fallback pop, takes exactly one boolean, so the
                // number of arguments does not depend on the event type.
                if(e instanceof BlockDamageEvent)((BlockDamageEvent)e).setInstaBreak(v.popBoolean());
                else if(e instanceof BlockPlaceEvent)((BlockPlaceEvent)e).setBuild(v.popBoolean());
                else if(e instanceof ExplosionPrimeEvent)((ExplosionPrimeEvent)e).setFire(v.popBoolean());
                else if(e instanceof FurnaceBurnEvent)((FurnaceBurnEvent)e).setBurning(v.popBoolean());
                else if(e instanceof PlayerEggThrowEvent)((PlayerEggThrowEvent)e).setHatching(v.popBoolean());
                else if(e instanceof BlockCanBuildEvent)((BlockCanBuildEvent)e).setBuildable(v.popBoolean());
                else if(e instanceof ExpBottleEvent)((ExpBottleEvent)e).setShowEffect(v.popBoolean());
                else v.pop();
                break;
            }
            // popEnum is handed the full Instrument.values() array; which constant it returns is
            // decided inside VarHandler. Opcode 18 reads the instrument back.
            case	-123:/*instrument*/{ if(e instanceof NotePlayEvent)((NotePlayEvent)e).setInstrument(v.popEnum(Instrument.values())); else v.pop(); break; }
            // The integer goes to the Note(int) constructor as a note id. Opcode 19 pushes that id
            // back as an int, so a value read with 19 can be passed straight back here.
            case	-122:/*note*/{if(e instanceof NotePlayEvent)((NotePlayEvent)e).setNote(new Note(v.popInteger())); else v.pop(); break; }
            case	-121:/*setline*/{
                // Java evaluates arguments left to right, so the line index is taken from v before
                // the text. The fallback pops two values to match.
                if(e instanceof SignChangeEvent) ((SignChangeEvent)e).setLine(v.popInteger(), v.popString());
                else {v.pop(); v.pop();}
                break;
            }
            case	-120:/*projectile*/{
                // Replaces the projectile the bow fired. Opcode 21 reads it back.
                if(e instanceof EntityShootBowEvent) ((EntityShootBowEvent)e).setProjectile(v.popEntity());
                else v.pop();
                break;
            }
            case	-119:/*target2*/{
                // For an EntityShootBowEvent this does the same thing as -120. For a target event
                // it replaces the target, which opcode 21 also reads.
                if(e instanceof EntityTargetEvent) ((EntityTargetEvent)e).setTarget(v.popEntity());
                else if(e instanceof EntityShootBowEvent) ((EntityShootBowEvent)e).setProjectile(v.popEntity());
                else v.pop();
                break;
            }
            case	-118:/*setlocation*/{
                // PlayerTeleportEvent is a PlayerMoveEvent, so teleports go through the second
                // branch. Opcode 26 reads the destination of moves and teleports. For a respawn,
                // opcode 15 reads the location set here.
                if(e instanceof EntityTeleportEvent) ((EntityTeleportEvent)e).setTo(v.popLocation());
                else if(e instanceof PlayerMoveEvent) ((PlayerMoveEvent)e).setTo(v.popLocation());
                else if(e instanceof PlayerRespawnEvent)((PlayerRespawnEvent)e).setRespawnLocation(v.popLocation());
                else v.pop();
                break; }
            case	-117:/*setmessage*/{
                // The first matching type wins. The kick reason set here is the same field that
                // -99 sets. Opcode 27 reads each of these texts back; a server command reads back
                // its command line and a ping its message of the day.
                if(e instanceof PlayerDeathEvent) ((PlayerDeathEvent)e).setDeathMessage(v.popString());
                else if(e instanceof AsyncPlayerChatEvent) ((AsyncPlayerChatEvent)e).setMessage(v.popString());
                else if(e instanceof PlayerChatEvent) ((PlayerChatEvent)e).setMessage(v.popString());
                else if(e instanceof PlayerJoinEvent) ((PlayerJoinEvent)e).setJoinMessage(v.popString());
                else if(e instanceof PlayerLoginEvent) ((PlayerLoginEvent)e).setKickMessage(v.popString());
                else if(e instanceof PlayerQuitEvent) ((PlayerQuitEvent)e).setQuitMessage(v.popString());
                else if(e instanceof PlayerKickEvent) ((PlayerKickEvent)e).setReason(v.popString());
                else if(e instanceof ServerListPingEvent) ((ServerListPingEvent)e).setMotd(v.popString());
                else if(e instanceof PlayerCommandPreprocessEvent) ((PlayerCommandPreprocessEvent)e).setMessage(v.popString());
                else if(e instanceof AsyncPlayerPreLoginEvent) ((AsyncPlayerPreLoginEvent)e).setKickMessage(v.popString());
                else if(e instanceof ServerCommandEvent) ((ServerCommandEvent)e).setCommand(v.popString());
                else if(e instanceof ServerListPingEvent) ((ServerListPingEvent)e).setMotd(v.popString());
                else v.pop();
                break;}
            case	-116:/*item*/{
                // The item means something different per event: the stack in the clicked slot, the
                // smelting result, the bucket event's item stack, or the dispensed item. Opcode 3
                // reads the click, bucket and dispense items, and opcode 53 reads the smelting
                // result.
                if(e instanceof InventoryClickEvent) ((InventoryClickEvent)e).setCurrentItem(v.popItemStack());
                else if(e instanceof FurnaceSmeltEvent) ((FurnaceSmeltEvent)e).setResult(v.popItemStack());
                else if(e instanceof PlayerBucketEvent) ((PlayerBucketEvent) e ).setItemStack(v.popItemStack());
                else if(e instanceof BlockDispenseEvent) ((BlockDispenseEvent)e).setItem(v.popItemStack());
                else v.pop();
                break;
            }
            case	-115:/*cursor*/{
                // Sets the item on the cursor. Opcode 32 reads it back.
                if(e instanceof InventoryClickEvent) ((InventoryClickEvent)e).setCursor(v.popItemStack());
                else v.pop(); break; }
            case	-114:/*allow*/{
                // Reads nothing from v. Unlike -113 it needs no fallback pop, and an event of any
                // other type is left unchanged.
                if(e instanceof PlayerPreLoginEvent) ((PlayerPreLoginEvent)e).allow();
                else if(e instanceof AsyncPlayerPreLoginEvent) ((AsyncPlayerPreLoginEvent)e).allow();
                else if(e instanceof PlayerLoginEvent) ((PlayerLoginEvent)e).allow();
                break;
            }
            case	-113:/*disallow*/{
                // The Result constant is popped before the message because Java evaluates
                // arguments left to right. Every branch takes two values, including the fallback.
                if(e instanceof PlayerPreLoginEvent) ((PlayerPreLoginEvent)e).disallow(v.popEnum(PlayerPreLoginEvent.Result.values()), v.popString());
                else if(e instanceof AsyncPlayerPreLoginEvent) ((AsyncPlayerPreLoginEvent)e).disallow(v.popEnum(AsyncPlayerPreLoginEvent.Result.values()), v.popString());
                else if(e instanceof PlayerLoginEvent) ((PlayerLoginEvent)e).disallow(v.popEnum(PlayerLoginEvent.Result.values()), v.popString());
                else {v.pop(); v.pop(); }
                break;
            }
            case	-112:/*damage*/{
                // The amount is taken as an integer for both entity and vehicle damage. Opcode 22
                // reads it back.
                if(e instanceof EntityDamageEvent) ((EntityDamageEvent) e).setDamage(v.popInteger());
                else if(e instanceof VehicleDamageEvent) ((VehicleDamageEvent) e).setDamage(v.popInteger());
                else v.pop();
                break;
            }
            case	-111:/*health*/{
                // Sets how much health is regained. Opcode 24 reads it back.
                if(e instanceof EntityRegainHealthEvent)((EntityRegainHealthEvent)e).setAmount(v.popInteger());
                else v.pop(); break; }
            // This one narrows a double to float. Opcode 42 reads the radius back as a double.
            case	-110:/*radius*/{
                // For example, 4.5 becomes 4.5f, but a script value of 1e40 is beyond float range
                // and becomes infinity.
                if(e instanceof ExplosionPrimeEvent)((ExplosionPrimeEvent)e).setRadius((float)v.popDouble());
                else v.pop(); break; }
            case	-109:/*foodlevel*/{
                // The integer is passed through unchanged. Opcode 43 reads it back as a double, so
                // 20 set here reads as 20.0.
                if(e instanceof FoodLevelChangeEvent)((FoodLevelChangeEvent)e).setFoodLevel(v.popInteger());
                else v.pop(); break; }
            case	-108:/*Color*/{
                // popEnum is offered every DyeColor constant. Opcode 44 reads the colour back.
                if(e instanceof SheepDyeWoolEvent)((SheepDyeWoolEvent)e).setColor(v.popEnum(DyeColor.values()));
                else v.pop(); break; }
            case	-107:/*Player*/{
                // Replaces the player that the command or chat is attributed to.
                if(e instanceof PlayerCommandPreprocessEvent)((PlayerCommandPreprocessEvent)e).setPlayer(v.popPlayer());
                else if(e instanceof PlayerChatEvent)((PlayerChatEvent)e).setPlayer(v.popPlayer());
                else v.pop(); break; }
            case	-106:/*Entity*/{
                // Sets which EntityType hatches from the egg. Opcode 45 reads it back for egg
                // throws.
                if(e instanceof PlayerEggThrowEvent)((PlayerEggThrowEvent)e).setHatchingType(v.popEnum(EntityType.values()));
                else v.pop(); break; }
            case	-105:/*byte*/{
                // For an egg the integer is narrowed to byte, so 300 becomes 44 and 200 becomes
                // -56. The slime count and the ping's maximum stay int. Opcode 14 reads the hatch
                // and slime counts back. The ping maximum is read with 64, because 14 gives the
                // ping's current player count.
                if(e instanceof PlayerEggThrowEvent)((PlayerEggThrowEvent)e).setNumHatches((byte)v.popInteger());
                else if(e instanceof SlimeSplitEvent)((SlimeSplitEvent)e).setCount(v.popInteger());
                else if(e instanceof ServerListPingEvent)((ServerListPingEvent)e).setMaxPlayers(v.popInteger());
                else v.pop(); break; }
            case	-104:/*yield*/{
                if(e instanceof EntityExplodeEvent)((EntityExplodeEvent)e).setYield((float)v.popDouble());
                else v.pop(); break; }
            case	-103:/*setnewexp*/{
                // Sets the death event's new experience value. Opcode 50 reads it back.
                if(e instanceof PlayerDeathEvent)((PlayerDeathEvent)e).setNewExp(v.popInteger());
                else v.pop(); break; }
            // Pairs with opcode 51, which also answers for PlayerLevelChangeEvent; this setter
            // applies only to deaths.
            case	-102:/*setnewlevel*/{ if(e instanceof PlayerDeathEvent) ((PlayerDeathEvent)e).setNewLevel(v.popInteger()); else v.pop();  break; }
            // Pairs with opcode 52.
            case	-101:/*setburntime*/{ if(e instanceof FurnaceBurnEvent)((FurnaceBurnEvent)e).setBurnTime(v.popInteger()); else v.pop(); break; }
            case	-100:/*completions*/{
                // The list is popped before the type test, so it is consumed for every event type
                // and no fallback pop is needed.
                List<Object> l = v.popList();
                if(e instanceof PlayerChatTabCompleteEvent){
                    // Every element, whatever its type, becomes text through Converter.toString
                    // with the handler's caller. A two-element list therefore yields exactly two
                    // completion strings.
                    List<String> ss = new ArrayList<String>();
                    // All conversion finishes before the event's list is touched, so a conversion
                    // that throws leaves the old completions in place. The event's list is then
                    // cleared and refilled in place through getTabCompletions rather than
                    // replaced.
                    for(Object o:l) ss.add(Converter.toString(o, v.getCaller()));
                    ((PlayerChatTabCompleteEvent)e).getTabCompletions().clear();
                    ((PlayerChatTabCompleteEvent)e).getTabCompletions().addAll(ss);
                }
                break;
            }
            // Has the same effect as the PlayerKickEvent branch of -117. Opcodes 27 and 59 both
            // read the reason back.
            case	-99:/*setkickreason*/{ if(e instanceof PlayerKickEvent) ((PlayerKickEvent)e).setReason(v.popString()); else v.pop(); break; }
            // popEnum is given every PlayerLoginEvent.Result constant. Opcode 61 reads the result
            // back.
            case	-98:/*setloginresult*/{ if(e instanceof PlayerLoginEvent) ((PlayerLoginEvent)e).setResult(v.popEnum(PlayerLoginEvent.Result.values())); else v.pop(); break; }
            // The flag is stored inverted: popping true calls setPickupCancelled(false). Opcode 66
            // inverts it again on the way out, so a script sees the same sense in both directions.
            case	-97:/*setcanget*/{ if(e instanceof VehicleEntityCollisionEvent) ((VehicleEntityCollisionEvent)e).setPickupCancelled(!v.popBoolean()); else v.pop(); break; }
            // Pushes the name Bukkit reports for the event.
            case	0:/*eventname*/ {v.push( e.getEventName()); break; }
            // A non-cancellable event gives null rather than false, so a script can tell "not
            // cancelled" apart from "cannot be cancelled".
            case	1:/*iscancelled*/{ if (e instanceof Cancellable) {v.push( ((Cancellable)e).isCancelled()); } else v.push( null); break; }
            case	2:/*player*/{
                // Block, inventory, ignite and sign events are tested before the general
                // PlayerEvent branch. For inventory events the result is the human entity
                // involved, for a tame it is the owner, and for enchants the enchanter. A player's
                // death is not a PlayerEvent, so it reaches its own later branch.
                if (e instanceof BlockBreakEvent) v.push( ((BlockBreakEvent)e).getPlayer());
                else if (e instanceof BlockDamageEvent) v.push( ((BlockDamageEvent)e).getPlayer());
                else if (e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getWhoClicked());
                else if (e instanceof InventoryCloseEvent) v.push( ((InventoryCloseEvent)e).getPlayer());
                else if (e instanceof InventoryOpenEvent) v.push( ((InventoryOpenEvent)e).getPlayer());
                else if (e instanceof BlockIgniteEvent) v.push( ((BlockIgniteEvent)e).getPlayer());
                else if (e instanceof BlockPlaceEvent) v.push( ((BlockPlaceEvent)e).getPlayer());
                else if (e instanceof SignChangeEvent) v.push( ((SignChangeEvent)e).getPlayer());
                else if (e instanceof PlayerEvent) v.push( ((PlayerEvent)e).getPlayer());
                else if (e instanceof EntityTameEvent) v.push( ((EntityTameEvent)e).getOwner());
                else if (e instanceof PlayerDeathEvent) v.push( ((PlayerDeathEvent)e).getEntity());
                else if (e instanceof HangingPlaceEvent) v.push( ((HangingPlaceEvent)e).getPlayer());
                else if (e instanceof EnchantItemEvent) v.push( ((EnchantItemEvent)e).getEnchanter());
                else if (e instanceof PrepareItemEnchantEvent) v.push( ((PrepareItemEnchantEvent)e).getEnchanter());
                else if (e instanceof StructureGrowEvent) v.push( ((StructureGrowEvent)e).getPlayer());
                else v.push( null);
                break; }
            case	3:/*item*/{
                // Each event supplies the item most tied to it: the dispensed item, the item in
                // hand, the bow, the clicked slot's item, the broken item, the enchanted item, the
                // fuel, or the smelting source. For an item spawn, the stack is read from the
                // spawned item entity.
                if (e instanceof BlockDispenseEvent) v.push( ((BlockDispenseEvent)e).getItem());
                else if (e instanceof BlockDamageEvent) v.push( ((BlockDamageEvent)e).getItemInHand());
                else if (e instanceof PlayerBucketEvent) v.push( ((PlayerBucketEvent)e).getItemStack());
                else if (e instanceof BlockPlaceEvent) v.push( ((BlockPlaceEvent)e).getItemInHand());
                else if (e instanceof EntityShootBowEvent) v.push( ((EntityShootBowEvent)e).getBow());
                else if (e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getCurrentItem());
                else if (e instanceof PlayerItemBreakEvent) v.push( ((PlayerItemBreakEvent)e).getBrokenItem());
                else if (e instanceof PlayerInteractEvent) v.push( ((PlayerInteractEvent)e).getItem());
                else if (e instanceof ItemSpawnEvent) v.push( ((ItemSpawnEvent)e).getEntity().getItemStack());
                else if (e instanceof EnchantItemEvent) v.push( ((EnchantItemEvent)e).getItem());
                else if (e instanceof PrepareItemEnchantEvent) v.push( ((PrepareItemEnchantEvent)e).getItem());
                else if (e instanceof FurnaceBurnEvent) v.push( ((FurnaceBurnEvent)e).getFuel());
                else if (e instanceof FurnaceSmeltEvent) v.push( ((FurnaceSmeltEvent)e).getSource());
                else v.push( null);
                break; }
            case	4:/*block*/{
                // BlockEvent is tested first and covers all of its subtypes. The later branches
                // cover event types outside that hierarchy. For combustion or damage caused by a
                // block, the result is the block responsible; for an interaction, it is the
                // clicked block.
                if (e instanceof BlockEvent) v.push( ((BlockEvent)e).getBlock());
                else if (e instanceof EntityChangeBlockEvent) v.push( ((EntityChangeBlockEvent)e).getBlock());
                else if (e instanceof EntityCombustByBlockEvent) v.push( ((EntityCombustByBlockEvent)e).getCombuster());
                else if (e instanceof EntityDamageByBlockEvent) v.push( ((EntityDamageByBlockEvent)e).getDamager());
                else if (e instanceof EntityInteractEvent) v.push( ((EntityInteractEvent)e).getBlock());
                else if (e instanceof PlayerBedEnterEvent) v.push( ((PlayerBedEnterEvent)e).getBed());
                else if (e instanceof PlayerBedLeaveEvent) v.push( ((PlayerBedLeaveEvent)e).getBed());
                else if (e instanceof VehicleBlockCollisionEvent) v.push( ((VehicleBlockCollisionEvent)e).getBlock());
                else if (e instanceof PlayerInteractEvent) v.push( ((PlayerInteractEvent)e).getClickedBlock());
                else if (e instanceof HangingPlaceEvent) v.push( ((HangingPlaceEvent)e).getBlock());
                else if (e instanceof EnchantItemEvent) v.push( ((EnchantItemEvent)e).getEnchantBlock());
                else if (e instanceof PrepareItemEnchantEvent) v.push( ((PrepareItemEnchantEvent)e).getEnchantBlock());
                else if (e instanceof PlayerBucketEvent) v.push( ((PlayerBucketEvent)e).getBlockClicked());
                else v.push( null);
                break; }
            case	5:/*velocity*/{
                // Opcode -125 sets these same vectors.
                if (e instanceof BlockDispenseEvent) v.push( ((BlockDispenseEvent)e).getVelocity());
                else if (e instanceof PlayerVelocityEvent) v.push( ((PlayerVelocityEvent)e).getVelocity());
                else v.push( null);
                break; }
            case	6:/*exp*/{
                // Pairs with -126, which sets these fields in the same order of types.
                if (e instanceof BlockBreakEvent) v.push( ((BlockBreakEvent)e).getExpToDrop());
                else if (e instanceof EntityDeathEvent) v.push( ((EntityDeathEvent)e).getDroppedExp());
                else if (e instanceof ExpBottleEvent) v.push( ((ExpBottleEvent)e).getExperience());
                else if (e instanceof PlayerExpChangeEvent) v.push( ((PlayerExpChangeEvent)e).getAmount());
                else if (e instanceof EnchantItemEvent) v.push( ((EnchantItemEvent)e).getExpLevelCost());
                else v.push( null);
                break; }
            case	7:/*state*/{
                // The fade, grow and place branches must stay ahead of the BlockEvent branch.
                // Those events are BlockEvents, and moved below it they would report the block's
                // current state instead of the new or replaced state.
                if (e instanceof BlockFadeEvent) v.push( ((BlockFadeEvent)e).getNewState());
                else if (e instanceof BlockGrowEvent) v.push( ((BlockGrowEvent)e).getNewState());
                else if (e instanceof BlockPlaceEvent) v.push( ((BlockPlaceEvent)e).getBlockReplacedState());
                else if (e instanceof BlockEvent) v.push( ((BlockEvent)e).getBlock().getState());
                else v.push( null);
                break; }
            case	8:/*face*/{
                // For pistons the result is the direction of movement; for the others it is the
                // block face involved.
                if (e instanceof BlockFromToEvent) v.push( ((BlockFromToEvent)e).getFace());
                else if (e instanceof BlockPistonEvent) v.push( ((BlockPistonEvent)e).getDirection());
                else if (e instanceof PlayerBucketEvent) v.push( ((PlayerBucketEvent)e).getBlockFace());
                else if (e instanceof HangingPlaceEvent) v.push( ((HangingPlaceEvent)e).getBlockFace());
                else if (e instanceof PlayerInteractEvent) v.push( ((PlayerInteractEvent)e).getBlockFace());
                else v.push( null);
                break; }
            case	9:/*toblock*/{
                // The meaning depends on the event: the block flowed into, the block placed, or,
                // for a spread, the source block.
                if (e instanceof BlockFromToEvent) v.push( ((BlockFromToEvent)e).getToBlock());
                else if (e instanceof BlockPlaceEvent) v.push( ((BlockPlaceEvent)e).getBlockPlaced());
                else if (e instanceof BlockSpreadEvent) v.push( ((BlockSpreadEvent)e).getSource());
                else v.push( null);
                break; }
            case	10:/*cause*/{
                // Each event's own reason or cause enum is pushed. A fishing event gives its state
                // and an interaction gives its action. Teleports give their cause here, while
                // their locations come from opcodes 15 and 26.
                if (e instanceof BlockIgniteEvent) v.push( ((BlockIgniteEvent)e).getCause());
                else if (e instanceof CreatureSpawnEvent) v.push( ((CreatureSpawnEvent)e).getSpawnReason());
                else if (e instanceof EntityTargetEvent) v.push( ((EntityTargetEvent)e).getReason());
                else if (e instanceof PlayerTeleportEvent) v.push( ((PlayerTeleportEvent)e).getCause());
                else if (e instanceof EntityRegainHealthEvent) v.push( ((EntityRegainHealthEvent)e).getRegainReason());
                else if (e instanceof PortalCreateEvent) v.push( ((PortalCreateEvent)e).getReason());
                else if (e instanceof EntityDamageEvent) v.push( ((EntityDamageEvent)e).getCause());
                else if (e instanceof PlayerFishEvent) v.push( ((PlayerFishEvent)e).getState());
                else if (e instanceof PlayerInteractEvent) v.push( ((PlayerInteractEvent)e).getAction());
                else if (e instanceof HangingBreakEvent) v.push( ((HangingBreakEvent)e).getCause());
                else v.push( null);
                break; }
            case	11:/*changed*/{
                // Numeric ids are pushed rather than Material constants. They are the changed type
                // for physics, the target material for an entity block change, the material of the
                // item used in an interaction, and the bucket type.
                if (e instanceof BlockPhysicsEvent) v.push( ((BlockPhysicsEvent)e).getChangedTypeId());
                else if (e instanceof EntityChangeBlockEvent) v.push( ((EntityChangeBlockEvent)e).getTo().getId());
                else if (e instanceof PlayerInteractEvent) v.push( ((PlayerInteractEvent)e).getMaterial().getId());
                else if (e instanceof PlayerBucketEvent) v.push( ((PlayerBucketEvent)e).getBucket().getId());
                else v.push( null);
                break; }
            case	12:/*sticky*/{
                // Only piston events answer; every other event gives null.
                if (e instanceof BlockPistonEvent) v.push( ((BlockPistonEvent)e).isSticky());
                else v.push( null);
                break; }
            case	13:/*blocks*/{
                // Each block collection goes through Converter.toList with the handler's caller
                // before it is pushed. For an explosion, this is the event's blockList.
                if (e instanceof BlockPistonExtendEvent) v.push( Converter.toList(((BlockPistonExtendEvent)e).getBlocks(), v.getCaller()));
                else if (e instanceof EntityCreatePortalEvent) v.push( Converter.toList(((EntityCreatePortalEvent)e).getBlocks(), v.getCaller()));
                else if (e instanceof PortalCreateEvent) v.push( Converter.toList(((PortalCreateEvent)e).getBlocks(), v.getCaller()));
                else if (e instanceof EntityExplodeEvent) v.push( Converter.toList(((EntityExplodeEvent)e).blockList(), v.getCaller()));
                else if (e instanceof StructureGrowEvent) v.push( Converter.toList(((StructureGrowEvent)e).getBlocks(), v.getCaller()));
                else v.push( null);
                break; }
            case	14:/*length*/{
                // The count means something different per event: blocks moved by a piston, slimes
                // from a split, the egg's hatch count widened from byte to int, or players online
                // at a ping.
                if (e instanceof BlockPistonExtendEvent) v.push( ((BlockPistonExtendEvent)e).getLength());
                else if (e instanceof SlimeSplitEvent) v.push( ((SlimeSplitEvent)e).getCount());
                else if (e instanceof PlayerEggThrowEvent) v.push( (int)((PlayerEggThrowEvent)e).getNumHatches());
                else if (e instanceof ServerListPingEvent) v.push( ((ServerListPingEvent)e).getNumPlayers());
                else v.push( null);
                break; }
            case	15:/*location*/{
                // For moves, teleports and vehicle moves this is the starting point, and opcode 26
                // gives the destination. For a respawn it is where the player will appear, and for
                // a spawn change it is the old spawn.
                if (e instanceof BlockPistonRetractEvent) v.push( ((BlockPistonRetractEvent)e).getRetractLocation());
                else if (e instanceof CreatureSpawnEvent) v.push( ((CreatureSpawnEvent)e).getLocation());
                else if (e instanceof EntityExplodeEvent) v.push( ((EntityExplodeEvent)e).getLocation());
                else if (e instanceof EntityPortalEnterEvent) v.push( ((EntityPortalEnterEvent)e).getLocation());
                else if (e instanceof EntityTeleportEvent) v.push( ((EntityTeleportEvent)e).getFrom());
                else if (e instanceof ItemSpawnEvent) v.push( ((ItemSpawnEvent)e).getLocation());
                else if (e instanceof ItemDespawnEvent) v.push( ((ItemDespawnEvent)e).getLocation());
                else if (e instanceof PlayerMoveEvent) v.push( ((PlayerMoveEvent)e).getFrom());
                else if (e instanceof PlayerRespawnEvent) v.push( ((PlayerRespawnEvent)e).getRespawnLocation());
                else if (e instanceof VehicleMoveEvent) v.push( ((VehicleMoveEvent)e).getFrom());
                else if (e instanceof LightningStrikeEvent) v.push( ((LightningStrikeEvent)e).getLightning().getLocation());
                else if (e instanceof SpawnChangeEvent) v.push( ((SpawnChangeEvent)e).getPreviousLocation());
                else if (e instanceof StructureGrowEvent) v.push( ((StructureGrowEvent)e).getLocation());
                else v.push( null);
                break; }
            case	16:/*against*/{
                // Only block placement answers, with the block the new one was placed against.
                if (e instanceof BlockPlaceEvent) v.push( ((BlockPlaceEvent)e).getBlockAgainst());
                else v.push( null);
                break; }
            case	17:/*entity*/{
                // EntityEvent is tested first; hanging and block-form events have their own
                // getters. For the rest, the result is the entity acted on: the one dropped,
                // clicked, sheared, caught or picked up, the egg thrown, or the vehicle's
                // attacker, entrant, leaver or collider.
                if (e instanceof EntityEvent) v.push( ((EntityEvent)e).getEntity());
                else if (e instanceof HangingEvent) v.push( ((HangingEvent)e).getEntity());
                else if (e instanceof EntityBlockFormEvent) v.push( ((EntityBlockFormEvent)e).getEntity());
                else if (e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getWhoClicked());
                else if (e instanceof InventoryCloseEvent) v.push( ((InventoryCloseEvent)e).getPlayer());
                else if (e instanceof InventoryOpenEvent) v.push( ((InventoryOpenEvent)e).getPlayer());
                else if (e instanceof PlayerDropItemEvent) v.push( ((PlayerDropItemEvent)e).getItemDrop());
                else if (e instanceof PlayerInteractEntityEvent) v.push( ((PlayerInteractEntityEvent)e).getRightClicked());
                else if (e instanceof PlayerShearEntityEvent) v.push( ((PlayerShearEntityEvent)e).getEntity());
                else if (e instanceof PlayerEggThrowEvent) v.push( ((PlayerEggThrowEvent)e).getEgg());
                else if (e instanceof PlayerFishEvent) v.push( ((PlayerFishEvent)e).getCaught());
                else if (e instanceof PlayerPickupItemEvent) v.push( ((PlayerPickupItemEvent)e).getItem());
                else if (e instanceof VehicleDamageEvent) v.push( ((VehicleDamageEvent)e).getAttacker());
                else if (e instanceof VehicleDestroyEvent) v.push( ((VehicleDestroyEvent)e).getAttacker());
                else if (e instanceof VehicleEnterEvent) v.push( ((VehicleEnterEvent)e).getEntered());
                else if (e instanceof VehicleExitEvent) v.push( ((VehicleExitEvent)e).getExited());
                else if (e instanceof VehicleEntityCollisionEvent) v.push( ((VehicleEntityCollisionEvent)e).getEntity());
                else v.push( null);
                break; }
            // Pairs with -123.
            case	18:/*instrument*/{ if (e instanceof NotePlayEvent) v.push( ((NotePlayEvent)e).getInstrument()); else v.push( null); break; }
            // getId returns a byte, which is widened to int here so the value can be passed back
            // to -122.
            case	19:/*note*/{ if (e instanceof NotePlayEvent) v.push( (int) ((NotePlayEvent)e).getNote().getId()); else v.push( null); break; }
            // Takes the line index from v in both branches and always pushes one value. The
            // handler therefore ends up in the same balance whether or not the event is a sign
            // change.
            case	20:/*getline*/{ if (e instanceof SignChangeEvent) v.push( ((SignChangeEvent)e).getLine(v.popInteger())); else {v.pop(); v.push( null);}  break; }
            case	21:/*entity2*/{
                // Gives a second entity beside the event's own: the one that set fire or did
                // damage, the projectile, the target, the thrown potion, the resulting pig zombie,
                // or the remover of a hanging entity.
                if (e instanceof EntityCombustByEntityEvent) v.push( ((EntityCombustByEntityEvent)e).getCombuster());
                else if (e instanceof EntityDamageByEntityEvent) v.push( ((EntityDamageByEntityEvent)e).getDamager());
                else if (e instanceof EntityShootBowEvent) v.push( ((EntityShootBowEvent)e).getProjectile());
                else if (e instanceof EntityTargetEvent) v.push( ((EntityTargetEvent)e).getTarget());
                else if (e instanceof PotionSplashEvent) v.push( ((PotionSplashEvent)e).getPotion());
                else if (e instanceof PigZapEvent) v.push( ((PigZapEvent)e).getPigZombie());
                else if (e instanceof HangingBreakByEntityEvent) v.push( ((HangingBreakByEntityEvent)e).getRemover());
                else v.push( null);
                break; }
            case	22:/*damage*/{
                // Pairs with -112.
                if (e instanceof EntityDamageEvent) v.push( ((EntityDamageEvent)e).getDamage());
                else if (e instanceof VehicleDamageEvent) v.push( ((VehicleDamageEvent)e).getDamage());
                else v.push( null);
                break; }
            // The drop list goes through Converter.toList with the caller before it is pushed.
            case	23:/*drops*/{ if(e instanceof EntityDeathEvent) v.push( Converter.toList(((EntityDeathEvent)e).getDrops(), v.getCaller())); else v.push( null);  break; }
            // Pairs with -111.
            case	24:/*health*/{ if(e instanceof EntityRegainHealthEvent) v.push( ((EntityRegainHealthEvent)e).getAmount()); else v.push( null);  break; }
            // The bow's force is widened from float to double before it is pushed.
            case	25:/*force*/{ if(e instanceof EntityShootBowEvent) v.push( (double) ((EntityShootBowEvent)e).getForce()); else v.push( null);  break; }
            case	26:/*to*/{
                // PlayerTeleportEvent is covered by the PlayerMoveEvent branch. Vehicle moves can
                // be read here, although -118 has no vehicle branch.
                if(e instanceof EntityTeleportEvent) v.push( ((EntityTeleportEvent)e).getTo());
                else if(e instanceof PlayerMoveEvent) v.push( ((PlayerMoveEvent)e).getTo());
                else if(e instanceof VehicleMoveEvent) v.push( ((VehicleMoveEvent)e).getTo());
                else v.push( null);
                break; }
            case	27:/*getmessage*/{
                // Mirrors -117, with one extra source: a tab completion yields the chat line being
                // completed.
                if(e instanceof PlayerDeathEvent) v.push( ((PlayerDeathEvent)e).getDeathMessage());
                else if(e instanceof AsyncPlayerChatEvent) v.push( ((AsyncPlayerChatEvent)e).getMessage());
                else if(e instanceof PlayerChatEvent) v.push( ((PlayerChatEvent)e).getMessage());
                else if(e instanceof AsyncPlayerPreLoginEvent) v.push( ((AsyncPlayerPreLoginEvent)e).getKickMessage());
                else if(e instanceof PlayerJoinEvent) v.push( ((PlayerJoinEvent)e).getJoinMessage());
                else if(e instanceof PlayerLoginEvent) v.push( ((PlayerLoginEvent)e).getKickMessage());
                else if(e instanceof PlayerKickEvent) v.push( ((PlayerKickEvent)e).getReason());
                else if(e instanceof PlayerQuitEvent) v.push( ((PlayerQuitEvent)e).getQuitMessage());
                else if(e instanceof ServerListPingEvent) v.push( ((ServerListPingEvent)e).getMotd());
                else if(e instanceof PlayerCommandPreprocessEvent) v.push( ((PlayerCommandPreprocessEvent)e).getMessage());
                else if(e instanceof PlayerChatTabCompleteEvent) v.push( ((PlayerChatTabCompleteEvent)e).getChatMessage());
                else if(e instanceof ServerCommandEvent) v.push( ((ServerCommandEvent)e).getCommand());
                else if(e instanceof ServerListPingEvent) v.push( ((ServerListPingEvent)e).getMotd());
                else v.push( null);
                break; }
            case	28:/*players*/{
                // Converted through Converter.toList with the caller: the affected entities for a
                // splash potion, the recipients for chat and commands, and the viewers for any
                // inventory event.
                if(e instanceof PotionSplashEvent) v.push( Converter.toList(((PotionSplashEvent)e).getAffectedEntities(), v.getCaller()));
                else if(e instanceof AsyncPlayerChatEvent) v.push( Converter.toList(((AsyncPlayerChatEvent)e).getRecipients(), v.getCaller()));
                else if(e instanceof PlayerChatEvent) v.push( Converter.toList(((PlayerChatEvent)e).getRecipients(), v.getCaller()));
                else if(e instanceof PlayerCommandPreprocessEvent) v.push( Converter.toList(((PlayerCommandPreprocessEvent)e).getRecipients(), v.getCaller()));
                else if(e instanceof InventoryEvent) v.push( Converter.toList(((InventoryEvent)e).getViewers(), v.getCaller()));
                else v.push( null);
                break; }
            // Any inventory event gives its inventory; opcode 30 gives the view instead.
            case	29:/*Inventory*/{ if(e instanceof InventoryEvent) v.push( ((InventoryEvent)e).getInventory()); else v.push( null);  break; }
            case	30:/*View*/{ if(e instanceof InventoryEvent) v.push( ((InventoryEvent)e).getView()); else v.push( null);  break; }
            // Brew events give the contents of the brewing inventory.
            case	31:/*Contents*/{ if(e instanceof BrewEvent) v.push( ((BrewEvent)e).getContents()); else v.push( null);  break; }
            // Reads the cursor item that -115 sets.
            case	32:/*Cursor*/{ if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getCursor()); else v.push( null);  break; }
            // Opcodes 33 to 35 push the click flags for an inventory click and null for any other
            // event, so null and false mean different things.
            case	33:/*Left*/{ if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).isLeftClick()); else v.push( null);  break; }
            case	34:/*Right*/{ if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).isRightClick()); else v.push( null);  break; }
            case	35:/*Shift*/{ if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).isShiftClick()); else v.push( null);  break; }
            // Pushes the game mode the player is changing to.
            case	36:/*Mode*/{ if(e instanceof PlayerGameModeChangeEvent) v.push( ((PlayerGameModeChangeEvent)e).getNewGameMode()); else v.push( null);  break; }
            case	37:/*Boolean*/{
                // Each event type supplies its one characteristic flag, so a script has to know
                // the event type to read the result: sneaking, flying, sprinting, thunder, rain,
                // new chunk, may build, instant break, burning, hatching, bed spawn, repair,
                // growth from bonemeal, explosion fire, or the bottle's effect.
                if(e instanceof PlayerToggleSneakEvent) v.push( ((PlayerToggleSneakEvent)e).isSneaking());
                else if(e instanceof PlayerToggleFlightEvent) v.push(((PlayerToggleFlightEvent)e).isFlying());
                else if(e instanceof PlayerToggleSprintEvent) v.push( ((PlayerToggleSprintEvent)e).isSprinting());
                else if(e instanceof ThunderChangeEvent) v.push( ((ThunderChangeEvent)e).toThunderState());
                else if(e instanceof WeatherChangeEvent) v.push(((WeatherChangeEvent)e).toWeatherState());
                else if(e instanceof ChunkLoadEvent) v.push(((ChunkLoadEvent)e).isNewChunk());
                else if(e instanceof BlockPlaceEvent)v.push(((BlockPlaceEvent)e).canBuild());
                else if(e instanceof BlockDamageEvent) v.push( ((BlockDamageEvent)e).getInstaBreak());
                else if(e instanceof FurnaceBurnEvent) v.push( ((FurnaceBurnEvent)e).isBurning());
                else if(e instanceof PlayerEggThrowEvent) v.push( ((PlayerEggThrowEvent)e).isHatching());
                else if(e instanceof PlayerRespawnEvent) v.push(((PlayerRespawnEvent)e).isBedSpawn());
                else if(e instanceof BlockCanBuildEvent) v.push(((BlockCanBuildEvent)e).isBuildable());
                else if(e instanceof ExplosionPrimeEvent) v.push(((ExplosionPrimeEvent)e).getFire());
                else if(e instanceof ExpBottleEvent) v.push(((ExpBottleEvent)e).getShowEffect());
                else if(e instanceof PrepareItemCraftEvent) v.push(((PrepareItemCraftEvent)e).isRepair());
                else if(e instanceof StructureGrowEvent) v.push(((StructureGrowEvent)e).isFromBonemeal());
                else v.push( null);
                break; }
            case	38:/*World*/{
                // WeatherEvent and WorldEvent are separate hierarchies, so both are checked. A
                // world change gives the world the player left.
                if(e instanceof WeatherEvent) v.push( ((WeatherEvent)e).getWorld());
                else if(e instanceof WorldEvent) v.push( ((WorldEvent)e).getWorld());
                else if(e instanceof PlayerChangedWorldEvent) v.push( ((PlayerChangedWorldEvent)e).getFrom());
                else  v.push( null);
                break; }
            // Only chunk events answer.
            case	39:/*Chunk*/{ if(e instanceof ChunkEvent) v.push( ((ChunkEvent)e).getChunk()); else v.push( null);  break; }
            // Any non-null event passes this instanceof test, so the asynchronous flag is what
            // gets pushed.
            case	40:/*isasync*/{ if(e instanceof Event) v.push( e.isAsynchronous()); else v.push( null);  break; }
            // Pairs with opcode 13, which lists the portal's blocks.
            case	41:/*portaltype*/{ if(e instanceof EntityCreatePortalEvent) v.push( ((EntityCreatePortalEvent)e).getPortalType()); else v.push( null);  break; }
            // The float radius is widened to double, matching the double that -110 takes.
            case	42:/*radius*/{ if(e instanceof ExplosionPrimeEvent) v.push( (double) ((ExplosionPrimeEvent)e).getRadius()); else v.push( null);  break; }
            // Pushed as a double, so a food level of 17 reads as 17.0, while -109 takes an int.
            case	43:/*foodlevel*/{ if(e instanceof FoodLevelChangeEvent) v.push( (double) ((FoodLevelChangeEvent)e).getFoodLevel()); else v.push( null);  break; }
            // Pairs with -108.
            case	44:/*wool*/{ if(e instanceof SheepDyeWoolEvent) v.push( ((SheepDyeWoolEvent)e).getColor()); else v.push( null);  break; }
            case	45:/*type*/{
                // Egg throws answer with the hatching type that -106 sets; other entity events
                // give the type of their entity.
                if(e instanceof PlayerEggThrowEvent) v.push( ((PlayerEggThrowEvent)e).getHatchingType());
                else if(e instanceof EntityEvent) v.push( ((EntityEvent)e).getEntityType());
                else v.push( null);
                break; }
            case	46:/*slot*/{
                // The slot number: the newly held slot, the enchant button chosen, or the clicked
                // slot's index within its inventory.
                if(e instanceof PlayerItemHeldEvent) v.push( ((PlayerItemHeldEvent)e).getNewSlot());
                else if(e instanceof EnchantItemEvent) v.push( ((EnchantItemEvent)e).whichButton());
                else if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getSlot());
                else v.push( null);
                break; }
            case	47:/*oldslot*/{
                // For a held-item change this is the previous slot. For a click it is the raw slot
                // index across the whole view, so 46 and 47 give different numbers for the same
                // click.
                if(e instanceof PlayerItemHeldEvent) v.push( ((PlayerItemHeldEvent)e).getPreviousSlot());
                else if(e instanceof InventoryClickEvent) v.push( ((InventoryClickEvent)e).getRawSlot());
                else v.push( null);
                break; }
            case	48:/*yield*/{
                if(e instanceof EntityExplodeEvent) v.push( Converter.toDouble(((EntityExplodeEvent)e).getYield(), v.getCaller()));
                else v.push( null); break;}
            case	49:/*Lightning*/{
                // Pushes the lightning strike behind a pig zap, a creeper power change or a strike
                // event.
                if(e instanceof PigZapEvent) v.push( ((PigZapEvent)e).getLightning());
                else if(e instanceof CreeperPowerEvent) v.push( ((CreeperPowerEvent)e).getLightning());
                else if(e instanceof LightningStrikeEvent) v.push( ((LightningStrikeEvent)e).getLightning());
                else v.push( null); break;}
            // Pairs with -103.
            case	50:/*getnewexp*/{ if(e instanceof PlayerDeathEvent) v.push( ((PlayerDeathEvent)e).getNewExp()); else v.push( null); break; }
            case	51:/*getnewlevel*/{
                // A death gives its new-level value and a level change gives the level reached;
                // opcode 60 gives the old level.
                if(e instanceof PlayerDeathEvent) v.push( ((PlayerDeathEvent)e).getNewLevel());
                else if(e instanceof PlayerLevelChangeEvent) v.push( ((PlayerLevelChangeEvent)e).getNewLevel());
                else v.push( null); break; }
            // Pairs with -101.
            case	52:/*getburntime*/{ if(e instanceof FurnaceBurnEvent) v.push( ((FurnaceBurnEvent)e).getBurnTime()); else v.push( null); break; }
            // Reads the smelting result that -116 can set.
            case	53:/*result*/{ if(e instanceof FurnaceSmeltEvent) v.push( ((FurnaceSmeltEvent)e).getResult()); else v.push( null); break; }
            // Pushes the async pre-login result; opcode 61 gives the login event's result instead.
            case	54:/*loginresult*/{ if(e instanceof AsyncPlayerPreLoginEvent) v.push( ((AsyncPlayerPreLoginEvent)e).getLoginResult()); else v.push( null); break; }
            // Pushes the name the connecting player gave.
            case	55:/*name*/{ if(e instanceof AsyncPlayerPreLoginEvent) v.push( ((AsyncPlayerPreLoginEvent)e).getName()); else v.push( null); break; }
            case	56:/*lasttoken*/{ if(e instanceof PlayerChatTabCompleteEvent) v.push( ((PlayerChatTabCompleteEvent)e).getLastToken()); else v.push( null); break; }
            // Pushes the event's completion list directly, without Converter. Opcode -100 edits
            // that same list in place.
            case	57:/*completions*/{ if(e instanceof PlayerChatTabCompleteEvent) v.push( ((PlayerChatTabCompleteEvent)e).getTabCompletions()); else v.push( null); break; }
            case	58:/*address*/{
                // The address is pushed as the text its toString produces, taken from whichever of
                // the four event types matches.
                if(e instanceof PlayerPreLoginEvent) v.push( ((PlayerPreLoginEvent)e).getAddress().toString());
                else if(e instanceof AsyncPlayerPreLoginEvent) v.push( ((AsyncPlayerPreLoginEvent)e).getAddress().toString());
                else if(e instanceof PlayerLoginEvent) v.push( ((PlayerLoginEvent)e).getAddress().toString());
                else if(e instanceof ServerListPingEvent) v.push( ((ServerListPingEvent)e).getAddress().toString());
                else v.push( null);
                break; }
            // Gives the same value as the PlayerKickEvent branch of 27.
            case	59:/*kickreason*/{ if(e instanceof PlayerKickEvent) v.push( ((PlayerKickEvent)e).getReason()); else v.push( null); break; }
            case	60:/*oldlevel*/{
                if(e instanceof PlayerLevelChangeEvent) v.push( ((PlayerLevelChangeEvent)e).getOldLevel());
                else v.push( null); break;}
            // Pairs with -98.
            case	61:/*ploginresult*/{ if(e instanceof PlayerLoginEvent) v.push( ((PlayerLoginEvent)e).getResult()); else v.push( null); break; }
            // Pushes the name of the plugin the event concerns, not the plugin object.
            case	62:/*pluginname*/{ if(e instanceof PluginEvent) v.push(  ((PluginEvent)e).getPlugin().getName()); else v.push( null); break; }
            // Pushes the sender of a server command.
            case	63:/*sender*/{ if(e instanceof ServerCommandEvent) v.push(  ((ServerCommandEvent)e).getSender()); else v.push( null); break; }
            // Reads the maximum that the ping branch of -105 sets.
            case	64:/*maxplayers*/{ if(e instanceof ServerListPingEvent) v.push( ((ServerListPingEvent)e).getMaxPlayers()); else v.push( null); break; }
            case	65:/*vehicle*/{
                // Any vehicle event gives its vehicle.
                if(e instanceof VehicleEvent) v.push( ((VehicleEvent)e).getVehicle());
                else v.push( null);
                break; }
            // Inverts isPickupCancelled so that true means the entity may be picked up, matching
            // the input of -97.
            case	66:/*canget*/{ if(e instanceof VehicleEntityCollisionEvent) v.push(!((VehicleEntityCollisionEvent)e).isPickupCancelled()); else v.push( null);  break; }
            // Pushes the tree species for a structure growth event.
            case	67:/*species*/{ if(e instanceof StructureGrowEvent) v.push( ((StructureGrowEvent)e).getSpecies()); else v.push( null);  break; }
        }
    }
}
