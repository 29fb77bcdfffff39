/*
 * Maps Bukkit event classes to named script operands, and builds listeners that pass those events
 * to a handler. EventEditor lists the getters and actions that scripts can name, each with a byte
 * id and input and output type names used in help text. EventCategory groups editors shared by a
 * family of events. EventType binds one event class to a description and a full editor list, which
 * its constructor assembles once when the class is initialised. A caller resolves a user string
 * with EventType.getByString, can show EventType.getHelp, and then calls getListener for an object
 * whose single handler method hands each event of that class to the given BukkitEventHandler.
 */
package me.rennotia.varscript.utils.event;

import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.block.EntityBlockFormEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.block.NotePlayEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreeperPowerEvent;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityCreatePortalEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.entity.EntityPortalEnterEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.EntityTeleportEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PigZapEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.entity.SheepDyeWoolEvent;
import org.bukkit.event.entity.SheepRegrowWoolEvent;
import org.bukkit.event.entity.SlimeSplitEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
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
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.event.player.PlayerVelocityEvent;
import org.bukkit.event.server.MapInitializeEvent;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.event.server.RemoteServerCommandEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.event.vehicle.VehicleCreateEvent;
import org.bukkit.event.vehicle.VehicleDamageEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.event.vehicle.VehicleUpdateEvent;
import org.bukkit.event.weather.LightningStrikeEvent;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkPopulateEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.event.world.SpawnChangeEvent;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldSaveEvent;
import org.bukkit.event.world.WorldUnloadEvent;

/**
 * Holds only static members: three nested enums and the factory method getListener. It keeps no
 * instance state, so nothing here needs constructing before use.
 */
public class BukkitListenerFormer {

    /**
     * Catalogue of the operations a script can name on an event. Each constant carries a byte id,
     * an input type list, an output type name and a help description. The strings are only text
     * for getHelp; nothing here parses or checks them. Getters use ids 0 through 67 and actions
     * use -128 through -97, so a negative id marks an action and a non-negative id marks a read.
     * Which constants apply to which event is decided by EventCategory and EventType, not here.
     */
    public static enum EventEditor {
        /**
         * An empty input string means the operation takes no argument. EventType's constructor
         * puts NAME first in every type's list, so it is offered for all events.
         */
        NAME ((byte)0, "", "String", "get event name"),
        /**
         * CANCELLED is not added by any category. Each cancellable type lists it explicitly, next
         * to CANCEL and UNCANCEL.
         */
        CANCELLED ((byte)1, "", "Boolean", "is event cancelled"),

        /**
         * PLAYER and BLOCK are also supplied to whole families through EventCategory.PLAYER and
         * EventCategory.BLOCK, as well as being listed by individual types in other categories.
         */
        PLAYER ((byte)2, "", "Player", "get player"),
        ITEM ((byte)3, "", "ItemStack", "get item stack"),
        BLOCK ((byte)4, "", "Block", "get block"),

        /**
         * From VECTOR on, each getter serves only a few event types. The output string is only the
         * type name that getHelp prints between the arrow and the colon.
         */
        VECTOR ((byte)5, "", "Vector", "get vector or velocity"),
        EXP ((byte)6, "", "Integer", "get experience"),
        STATE ((byte)7, "", "BlockState", "get block state"),
        FACE ((byte)8, "", "Enum(BlockFace)", "get block face"),
        /**
         * BLOCK2 lets one event expose a second block while its category already supplies BLOCK.
         * FROMTO, PLACE and SPREAD list it next to the category's BLOCK.
         */
        BLOCK2 ((byte)9, "", "Block", "get second block"),
        /**
         * REASON's output names no enum class. The types that list it include SPAWN, CREEPER,
         * IGNITE, the three damage types, REGAINHP, both target types, the hanging types, FISH,
         * INTERACT, PORTAL, TELEPORT and PORTALCREATE.
         */
        REASON ((byte)10, "", "Enum", "get reason (Enum) of event"),
        MATERIAL ((byte)11, "", "Integer", "get material id"),
        STICKY ((byte)12, "", "Boolean", "is piston sticky"),
        BLOCKS ((byte)13, "", "Array(Block)", "get all blocks"),
        /**
         * COUNT is listed by PISTONEXTEND, PISTONRETRACT, SLIMESPLIT, EGGTHROW and PING. Its
         * writer SETCOUNT appears only in EGGTHROW and PING.
         */
        COUNT ((byte)14, "", "Integer", "get count of blocks or slimes"),
        LOCATION ((byte)15, "", "Location", "get location"),
        BLOCK3 ((byte)16, "", "Block", "get third block"),
        ENTITY ((byte)17, "", "Entity", "get entity"),
        INSTRUMENT ((byte)18, "", "Enum(Instrument)", "get instrument"),
        NOTE ((byte)19, "", "Integer", "get note"),
        /**
         * LINE is the only getter with a non-empty input: the Integer selects the line to read.
         * SIGN is the only event type that lists LINE or its writer SETLINE.
         */
        LINE ((byte)20, "Integer", "String", "get line"),
        /**
         * ENTITY2 is listed by types whose category already adds ENTITY, so the other entity needs
         * a separate name. Examples are DMGBYENT, TARGET, TARGETENT, SHOOTBOW, COMBUSTENT, PIGZAP
         * and HANGINGBREAKBYENT.
         */
        ENTITY2 ((byte)21, "", "Entity", "get second entity"),
        DAMAGE ((byte)22, "", "Integer", "get damage"),
        ITEMS ((byte)23, "", "Array(ItemStack)", "get items"),
        HP ((byte)24, "", "Integer", "get regained hp"),
        FORCE ((byte)25, "", "Double", "get shoot force"),
        LOCATION2 ((byte)26, "", "Location", "get second location"),
        TEXT ((byte)27, "", "String", "get text"),
        ENTITIES ((byte)28, "", "Array(Entity)", "get entities"),
        /**
         * INV and INV_VIEW, together with ENTITIES, are the three operands that
         * EventCategory.INVENTORY puts in front of each inventory type's own list.
         */
        INV ((byte)29, "", "Inventory", "get inventory"),
        INV_VIEW ((byte)30, "", "InventoryView", "get inventory view"),
        INV2 ((byte)31, "", "Inventory", "get second inventory"),
        CURSOR ((byte)32, "", "ItemStack", "get item on cursor"),
        LMC ((byte)33, "", "Boolean", "is used left mouse click"),
        RMC ((byte)34, "", "Boolean", "is used right mouse click"),
        SHIFT ((byte)35, "", "Boolean", "is used shift + mouse click"),
        GAMEMODE ((byte)36, "", "Enum(GameMode)", "get gamemode"),
        /**
         * ACTION is one Boolean whose meaning depends on the event type that lists it, as its
         * description enumerates. SETACTION writes it where a type offers that. ACTION is listed
         * by CANBUILD, BLOCKDMG, PLACE, EXPBOTTLE, EXPLOSION, FURNACEBURN, PREPAREITEM, EGGTHROW,
         * RESPAWN, the three toggle types, THUNDER, WEATHER, CHUNKLOAD and STRUCTURE.
         */
        ACTION ((byte)37, "", "Boolean", "is action performed (player sprinting, can build, generated new chunk or weather thundering)"),
        /**
         * WORLD is the operand that both the WEATHER and WORLD categories add; CHANGEWORLD lists
         * it directly.
         */
        WORLD ((byte)38, "", "Boolean", "get world"),
        CHUNK ((byte)39, "", "Chunk", "get chunk"),
        /**
         * EventType's constructor puts ASYNC second in every type's list, right after NAME, so
         * every event can be asked this.
         */
        ASYNC ((byte)40, "", "Boolean", "is event asynchronous"),
        PORTAL ((byte)41, "", "Enum(PortalType)", "get portal type"),
        RADIUS ((byte)42, "", "Double", "get radius"),
        FOOD ((byte)43, "", "Integer", "get food level"),
        COLOR ((byte)44, "", "Enum(DyeColor)", "get color"),
        ENTITYTYPE ((byte)45, "", "Enum(EntityType)", "get type of entity"),
        SLOT ((byte)46, "", "Integer", "get inventory slot"),
        PREVSLOT ((byte)47, "", "Integer", "get previous inventory slot"),
        YIELD ((byte)48, "", "Double", "get yield"),
        /**
         * This getter shares its name with the EventType constant LIGHTING. They live in separate
         * enums and do not clash. CREEPER, PIGZAP and the weather type LIGHTING list it.
         */
        LIGHTING ((byte)49, "", "Entity(Lighting)", "get lighting"),
        NEWEXP ((byte)50, "", "Integer", "get new exp"),
        LEVEL ((byte)51, "", "Integer", "get level"),
        BURN ((byte)52, "", "Integer", "get burn time"),
        ITEM2 ((byte)53, "", "ItemStack", "get result item"),
        LOGINRESULT((byte)54, "", "LoginResult", "get login result"),
        LOGINNAME((byte)55, "", "String", "get player name"),
        TOKEN((byte)56, "", "String", "get last token"),
        TABS((byte)57, "", "Array(String)", "get tab completions"),
        ADDR((byte)58, "", "String", "get client address"),
        KICKREASON((byte)59, "", "String", "get kick reason"),
        OLDLEVEL((byte)60, "", "Integer", "get old level"),
        /**
         * The LOGIN event type lists this getter and the SETLOGIN writer. ASYNCPRELOGIN instead
         * controls its outcome through ALLOW and DISALLOW.
         */
        LOGIN((byte)61, "", "LoginResult", "get login result"),
        /**
         * PLUGINENABLE and PLUGINDISABLE list this getter, with output typed as String.
         */
        PLUGIN((byte)62, "", "String", "get plugin"),
        SENDER((byte)63, "", "CommandSender", "get command sender"),
        MAXCOUNT((byte)64, "", "Integer", "get maximum count"),
        VEHICLE((byte)65, "", "Entity", "get vehicle"),
        PICKUP((byte)66, "", "Boolean", "is pickup active"),
        /**
         * SPECIES ends the getters at id 67. The sign split between reads and actions holds only
         * while new getters take non-negative ids.
         */
        SPECIES((byte)67, "", "TreeType", "get species"),

        /**
         * Actions start at -128, the smallest byte value, and count upward. An empty output means
         * the action returns nothing to the script. CANCEL and UNCANCEL also take no input.
         */
        CANCEL ((byte)-128, "", "", "cancel event"),
        UNCANCEL ((byte)-127, "", "", "uncancel event"),
        /**
         * SETEXP sits beside EXP in BREAK, ENTDEATH, EXPBOTTLE, DEATH, ENCHANT and EXP, so one
         * writer name serves the experience value of several event classes.
         */
        SETEXP ((byte)-126, "Integer", "", "set exp to drop"),
        SETVECTOR ((byte)-125, "Vector", "", "set vector or velocity"),
        SETACTION((byte)-124, "Boolean", "", "set enable/disable instabreak or block place"),
        SETINSTRUMENT((byte)-123, "Instrument", "", "set instrument"),
        SETNOTE((byte)-122, "Integer", "", "set note"),
        /**
         * When an action takes several arguments, the input string lists their type names
         * separated by spaces. SETLINE shows String then Integer, and DISALLOW shows String then
         * Enum(Result).
         */
        SETLINE((byte)-121, "String Integer", "", "set line"),
        SETPROJECTILE((byte)-120, "Entity", "", "set projectile"),
        SETENTITY((byte)-119, "Entity", "", "set entity (target)"),
        SETLOCATION((byte)-118, "Location", "", "set location to teleport or move"),
        SETTEXT((byte)-117, "String", "", "set text"),
        SETITEM((byte)-116, "ItemStack", "", "set current item"),
        SETCURSOR((byte)-115, "ItemStack", "", "set item in cursor"),
        /**
         * ASYNCPRELOGIN lists both ALLOW and DISALLOW. LOGIN lists ALLOW but not DISALLOW, and
         * changes its result through SETLOGIN instead.
         */
        ALLOW((byte)-114, "", "", "allow log in"),
        DISALLOW((byte)-113, "String Enum(Result)", "", "disallow log in"),
        SETDAMAGE((byte)-112, "Integer", "", "set damage"),
        SETHP((byte)-111, "Integer", "", "set regained hp"),
        SETRADIUS((byte)-110, "Double", "", "set radius"),
        SETFOOD((byte)-109, "Integer", "", "set food level"),
        SETCOLOR((byte)-108, "Enum(DyeColor)", "", "set color"),
        SETPLAYER((byte)-107, "Player", "", "set player"),
        SETENTITYTYPE((byte)-106, "Enum(EntityType)", "", "set type of entity"),
        SETCOUNT((byte)-105, "Integer", "", "set count"),
        SETYIELD((byte)-104, "Double", "", "set yield"),
        SETNEWEXP((byte)-103, "Integer", "", "set new exp"),
        SETLEVEL((byte)-102, "Integer", "", "set new level"),
        SETBURN((byte)-101, "Integer", "", "set burn time"),
        /**
         * SETTABS takes a whole Array(String), the same type that the TABS getter outputs; TAB is
         * the only event type that lists them.
         */
        SETTABS((byte)-100, "Array(String)", "", "set tab completions"),
        SETKICKREASON((byte)-99, "String", "", "set kick reason"),
        SETLOGIN((byte)-98, "LoginResult", "", "set login result"),
        /**
         * SETPICKUP is the last action, at -97, which makes 32 actions from -128 to -97. The
         * semicolon ends the constants before the fields.
         */
        SETPICKUP((byte)-97, "Boolean", "", "activate or deactivate pickup");


        /**
         * Numeric code of the operation, unique across all constants. getHelp prints names, not
         * ids.
         */
        public final byte id;
        public final String description;
        /**
         * Type names for argument and result, where empty means none. getHelp prints each inside
         * parentheses, so an empty one appears as ().
         */
        public final String input, output;

        /**
         * The parameter order is id, input, output, description, so each constant lists the input
         * before the output and the prose last.
         */
        EventEditor(byte id, String input, String output, String description) {
            this.id = id;
            this.input = input;
            this.output = output;
            this.description = description;
        }
    }

    /**
     * Groups event types that share operands. Each category's editors are copied into the list of
     * every EventType built with it, right after NAME and ASYNC, so an operand added here appears
     * for the whole family without editing each type. The category is not stored on EventType, so
     * it only matters while the constants are being constructed.
     */
    public static enum EventCategory {
        BLOCK(EventEditor.BLOCK),
        /**
         * INVENTORY adds three operands, more than any other category. With its 13 own operands,
         * CRAFT therefore ends up with 2 + 3 + 13 = 18 entries.
         */
        INVENTORY(EventEditor.INV, EventEditor.ENTITIES, EventEditor.INV_VIEW),
        /**
         * Each entity type gets ENTITY and ENTITYTYPE ahead of its own operands.
         */
        ENTITY(EventEditor.ENTITY, EventEditor.ENTITYTYPE),
        /**
         * HANGING adds the same single operand as part of ENTITY, but it is a separate constant
         * that the hanging types pass.
         */
        HANGING(EventEditor.ENTITY),
        PLAYER(EventEditor.PLAYER),
        /**
         * SERVER adds nothing, so server types get only NAME, ASYNC and their own operands.
         */
        SERVER(),
        VEHICLE(EventEditor.VEHICLE),
        /**
         * WEATHER and WORLD hold the same single operand, WORLD.
         */
        WEATHER(EventEditor.WORLD),
        WORLD(EventEditor.WORLD);
        /**
         * Read directly by EventType's constructor, which loops over it and adds its length when
         * sizing.
         */
        EventEditor[] editors;

        /**
         * A call with no arguments, as for SERVER, yields an empty array rather than null.
         * EventType's loop over it and its length check therefore need no null guard.
         */
        EventCategory(EventEditor...editors){
            this.editors = editors;
        }
    }

    /**
     * Binds each supported Bukkit event class to an operand name, a help description and the
     * ordered editors a script may use on it. The category argument decides which shared editors
     * come first, not the section comments. For example, FURNACEBURN and FURNACESMELT sit in the
     * inventory section but pass BLOCK. A null category, used by ASYNCPRELOGIN and MAPINIT, adds
     * no shared editors. The constant name is the first lookup key for getByString and the case
     * label in getListener.
     */
    public static enum EventType {
        /**
         * Worked example of the constructor: BLOCK adds one editor and BREAK lists six, so the
         * array has 2 + 1 + 6 = 9 entries. Their order is NAME, ASYNC, BLOCK, CANCEL, UNCANCEL,
         * CANCELLED, PLAYER, EXP, SETEXP, and getHelp prints them in that order.
         */
        BREAK                   (BlockBreakEvent.class, "Called when a block is broken by a player", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.PLAYER, EventEditor.EXP, EventEditor.SETEXP),
        BURN                    (BlockBurnEvent.class, "Called when a block is destroyed as a result of being burnt by fire", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED),
        /**
         * CANBUILD lists no cancel operands; its outcome is read and set through ACTION and
         * SETACTION.
         */
        CANBUILD                (BlockCanBuildEvent.class, "Called when we try to place a block, to see if we can build it here or not", EventCategory.BLOCK, EventEditor.ACTION, EventEditor.SETACTION, EventEditor.MATERIAL),
        BLOCKDMG                (BlockDamageEvent.class, "Called when a block is damaged by a player", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.ACTION, EventEditor.SETACTION, EventEditor.MATERIAL),
        DISPENSE                (BlockDispenseEvent.class, "Called when an item is dispensed from a block", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.ITEM, EventEditor.SETITEM, EventEditor.VECTOR, EventEditor.SETVECTOR),
        FADE                    (BlockFadeEvent.class, "Called when a block fades, melts or disappears based on world conditions", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.STATE),
        FORM                    (BlockFormEvent.class, "Called when a block is formed or spreads based on world conditions.", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.STATE),
        /**
         * The two string parts are joined into one description at compile time.
         */
        FROMTO                  (BlockFromToEvent.class, "Represents events with a source block and a destination block,"
                + " currently only applies to liquid (lava and water) and teleporting dragon eggs",  EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.BLOCK2, EventEditor.FACE),
        GROW                    (BlockGrowEvent.class, "Called when a block is formed or spreads based on world conditions", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.STATE),
        IGNITE                  (BlockIgniteEvent.class, "Called when a block is ignited", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.REASON, EventEditor.PLAYER),
        PHYSIC                  (BlockPhysicsEvent.class, "Thrown when a block physics check is called", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.MATERIAL),
        /**
         * The piston types list no cancel operands. PISTONRETRACT adds LOCATION on top of the
         * operands of PISTONEXTEND.
         */
        PISTONEXTEND            (BlockPistonExtendEvent.class, "Thrown when a piston extends", EventCategory.BLOCK, EventEditor.BLOCKS, EventEditor.COUNT, EventEditor.FACE, EventEditor.STICKY),
        PISTONRETRACT           (BlockPistonRetractEvent.class, "Thrown when a piston retracts", EventCategory.BLOCK, EventEditor.BLOCKS, EventEditor.COUNT, EventEditor.FACE, EventEditor.STICKY, EventEditor.LOCATION),
        PLACE                   (BlockPlaceEvent.class, "Called when a block is placed by a player",
                EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.PLAYER, EventEditor.STATE, EventEditor.BLOCK2, EventEditor.ACTION, EventEditor.ITEM, EventEditor.SETACTION),
        /**
         * With no own editors, REDSTONE's list is just NAME, ASYNC and BLOCK, three entries.
         */
        REDSTONE                (BlockRedstoneEvent.class, "Called when a redstone current changes", EventCategory.BLOCK),
        SPREAD                  (BlockSpreadEvent.class, "Called when a block spreads based on world conditions.", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.STATE, EventEditor.BLOCK2),
        /**
         * ENTFORM gets BLOCK from its category and lists ENTITY itself, so it carries both.
         */
        ENTFORM                 (EntityBlockFormEvent.class, "Called when a block is formed by entities", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.STATE, EventEditor.ENTITY),
        LEAVES                  (LeavesDecayEvent.class, "Called when leaves are decaying naturally", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED),
        NOTEPLAY                (NotePlayEvent.class, "Called when a note block is being played through player interaction or a redstone current", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.UNCANCEL, EventEditor.CANCELLED, EventEditor.INSTRUMENT, EventEditor.SETINSTRUMENT, EventEditor.NOTE, EventEditor.SETNOTE),
        /**
         * SIGN lists CANCELLED before UNCANCEL. The order only changes how getHelp lists them.
         */
        SIGN                    (SignChangeEvent.class, "Called when a sign is changed by a player", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER, EventEditor.LINE, EventEditor.SETLINE),

        /**
         * Entity types get ENTITY and ENTITYTYPE before their own operands. SPAWN lists five, so
         * it ends up with 2 + 2 + 5 = 9 entries.
         */
        SPAWN                     (CreatureSpawnEvent.class, "Called when a creature is spawned into a world", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION, EventEditor.REASON),
        CREEPER                 (CreeperPowerEvent.class, "Called when a Creeper is struck by lightning", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LIGHTING, EventEditor.REASON),
        BREAKDOOR               (EntityBreakDoorEvent.class, "Called when an entity breaks a door", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCK, EventEditor.MATERIAL),
        ENTBLOCK                (EntityChangeBlockEvent.class, "Called when a LivingEntity changes a block", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCK, EventEditor.MATERIAL),
        COMBUSTBLOCK             (EntityCombustByBlockEvent.class, "Called when a entity combusted by a block", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCK),
        COMBUSTENT               (EntityCombustByEntityEvent.class, "Called when a entity combusted by another entity", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY2),
        COMBUST                 (EntityCombustEvent.class, "Called when a entity combusted", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL),
        CREATEPORTAL            (EntityCreatePortalEvent.class, "Thrown when a Living Entity creates a portal in a world", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCKS, EventEditor.PORTAL),
        /**
         * The three damage types share DAMAGE, SETDAMAGE and REASON. The by-block variant adds
         * BLOCK and the by-entity variant adds ENTITY2. DMG names EntityDamageEvent, the Bukkit
         * parent of both classes, and has neither.
         */
        DMGBYBLOCK               (EntityDamageByBlockEvent.class, "Called when an entity is damaged by a block", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.DAMAGE, EventEditor.SETDAMAGE, EventEditor.REASON, EventEditor.BLOCK),
        DMGBYENT                (EntityDamageByEntityEvent.class, "Called when an entity is damaged by an entity", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.DAMAGE, EventEditor.SETDAMAGE, EventEditor.REASON, EventEditor.ENTITY2),
        DMG                     (EntityDamageEvent.class, "Stores data for damage events", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.DAMAGE, EventEditor.SETDAMAGE, EventEditor.REASON),
        /**
         * ENTDEATH offers EXP and SETEXP but, unlike DEATH further down, not NEWEXP, LEVEL or
         * their writers.
         */
        ENTDEATH                 (EntityDeathEvent.class, "Thrown whenever a LivingEntity dies", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.EXP, EventEditor.SETEXP, EventEditor.ITEMS),
        ENTEXPLODE             (EntityExplodeEvent.class, "Called when an entity explodes", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCKS, EventEditor.LOCATION, EventEditor.ITEMS, EventEditor.YIELD, EventEditor.SETYIELD),
        ENTINTERACT                (EntityInteractEvent.class, "Called when an entity interacts with an object", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCK),
        /**
         * ENTERPORTAL lists no cancel operands, so its list is NAME, ASYNC, ENTITY, ENTITYTYPE and
         * LOCATION.
         */
        ENTERPORTAL                (EntityPortalEnterEvent.class, "Stores data for entities standing inside a portal block", EventCategory.ENTITY, EventEditor.LOCATION),
        REGAINHP                (EntityRegainHealthEvent.class, "Stores data for health-regain events", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.REASON, EventEditor.HP, EventEditor.SETHP),
        SHOOTBOW                (EntityShootBowEvent.class, "Called when a LivingEntity shoots a bow firing an arrow", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.ENTITY2, EventEditor.FORCE),
        TAME                    (EntityTameEvent.class, "Thrown when a LivingEntity is tamed", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER),
        /**
         * TARGET and TARGETENT list the same six operands. EntityTargetLivingEntityEvent is a
         * Bukkit subclass of EntityTargetEvent.
         */
        TARGET                    (EntityTargetEvent.class, "Called when a creature targets or untargets another entityd", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY2, EventEditor.SETENTITY, EventEditor.REASON),
        TARGETENT                   (EntityTargetLivingEntityEvent.class, "Called when an Entity targets a LivingEntity and can only target LivingEntity's", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY2, EventEditor.SETENTITY, EventEditor.REASON),
        /**
         * TELEPORTENT pairs LOCATION and LOCATION2 with one writer, SETLOCATION, the same shape as
         * the player MOVE, PORTAL and TELEPORT types.
         */
        TELEPORTENT                    (EntityTeleportEvent.class, "Thrown when a non-player entity (such as an Enderman) tries to teleport from one location to another", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION, EventEditor.LOCATION2, EventEditor.SETLOCATION),
        EXPBOTTLE               (ExpBottleEvent.class, "Called when a ThrownExpBottle hits and releases experience", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION, EventEditor.SETACTION, EventEditor.EXP, EventEditor.SETEXP),
        EXPLOSION               (ExplosionPrimeEvent.class, "Called when an entity has made a decision to explode", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.RADIUS, EventEditor.SETRADIUS, EventEditor.ACTION, EventEditor.SETACTION),
        FOOD                    (FoodLevelChangeEvent.class, "Called when an entity has made a decision to explode", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.FOOD, EventEditor.SETFOOD),
        ITEMDESPAWN             (ItemDespawnEvent.class, "Called when item is despawned", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION),
        ITEMSPAWN               (ItemSpawnEvent.class, "Called when an item is spawned into a world", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION),
        PIGZAP                  (PigZapEvent.class, "Stores data for pigs being zapped", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY2, EventEditor.LIGHTING),
        /**
         * PlayerDeathEvent is placed in the ENTITY category and lists PLAYER itself. It therefore
         * has ENTITY and ENTITYTYPE from the category plus 12 own operands, 16 entries in all.
         */
        DEATH           (PlayerDeathEvent.class, "Thrown whenever a player dies", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.EXP, EventEditor.NEWEXP, EventEditor.LEVEL, EventEditor.SETEXP, EventEditor.SETNEWEXP, EventEditor.SETLEVEL, EventEditor.PLAYER, EventEditor.TEXT, EventEditor.ITEMS),
        POTION                  (PotionSplashEvent.class, "Stores data for pigs being zapped", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITIES),
        /**
         * With no own editors, PROJECTILEHIT has four entries: NAME, ASYNC, ENTITY and ENTITYTYPE.
         */
        PROJECTILEHIT           (ProjectileHitEvent.class, "Called when a projectile hits an object", EventCategory.ENTITY),
        PROJECTILELAUNCH        (ProjectileLaunchEvent.class, "Called when a projectile is launched", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL),
        SHEEPDYE                (SheepDyeWoolEvent.class, "Called when a sheep's wool is dyed", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.COLOR, EventEditor.SETCOLOR),
        SHEEPREGROW             (SheepRegrowWoolEvent.class, "Called when a sheep regrows its wool", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL),
        SLIMESPLIT              (SlimeSplitEvent.class, "Called when a Slime splits into smaller Slimes upon death", EventCategory.ENTITY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.COUNT),

       /**
        * HANGINGBREAKBYENT gets ENTITY from HANGING and adds ENTITY2 for the other entity
        * involved. HangingBreakByEntityEvent is a Bukkit subclass of HangingBreakEvent.
        */
       HANGINGBREAKBYENT (HangingBreakByEntityEvent.class, "Triggered when a hanging entity is removed by an entity", EventCategory.HANGING, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY2, EventEditor.REASON),
       HANGINGBREAK (HangingBreakEvent.class, "Triggered when a hanging entity is removed", EventCategory.HANGING, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.REASON),
       /**
        * HANGINGPLACE lists PLAYER, BLOCK, FACE and REASON on top of the category's ENTITY.
        */
       HANGINGPLACE (HangingPlaceEvent.class, "Triggered when a hanging entity is created in the world", EventCategory.HANGING, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER, EventEditor.BLOCK, EventEditor.FACE, EventEditor.REASON),

    // ---- INVENTORY ---- ||
          ENCHANT(EnchantItemEvent.class, "Called when an ItemStack is successfully enchanted (currently at enchantment table)", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER, EventEditor.BLOCK, EventEditor.ITEM, EventEditor.EXP, EventEditor.SLOT, EventEditor.SETEXP),
          /**
           * Both enchant types use INVENTORY and add PLAYER, BLOCK and ITEM themselves. Of the
           * two, only ENCHANT offers EXP, SETEXP and SLOT.
           */
          PREPAREENCHANT(PrepareItemEnchantEvent.class, "Called when an ItemStack is inserted in an enchantment table - can be called multiple times", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER, EventEditor.BLOCK, EventEditor.ITEM),
          BREW(BrewEvent.class, "Brew event", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL),
          /**
           * CRAFT and INVCLICK list the same thirteen operands in the same order. CraftItemEvent
           * is a Bukkit subclass of InventoryClickEvent.
           */
          CRAFT(CraftItemEvent.class, "Craft event", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.CURSOR, EventEditor.RMC, EventEditor.LMC, EventEditor.SHIFT, EventEditor.PLAYER, EventEditor.SETCURSOR, EventEditor.SETITEM, EventEditor.SLOT, EventEditor.PREVSLOT),
          /**
           * FURNACEBURN and FURNACESMELT pass BLOCK, not INVENTORY, so they get the BLOCK operand
           * instead of INV, ENTITIES and INV_VIEW.
           */
          FURNACEBURN(FurnaceBurnEvent.class, "alled when an ItemStack is successfully burned as fuel in a furnace", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BURN, EventEditor.ITEM, EventEditor.SETBURN, EventEditor.ACTION, EventEditor.SETACTION),
          FURNACESMELT(FurnaceSmeltEvent.class, "Called when an ItemStack is successfully smelted in a furnace", EventCategory.BLOCK, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BURN, EventEditor.ITEM, EventEditor.ITEM2),
          INVCLICK(InventoryClickEvent.class, "Inventory click event", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.CURSOR, EventEditor.RMC, EventEditor.LMC, EventEditor.SHIFT, EventEditor.PLAYER, EventEditor.SETCURSOR, EventEditor.SETITEM, EventEditor.SLOT, EventEditor.PREVSLOT),
          /**
           * INVCLOSE lists no cancel operands; INVOPEN, next, does.
           */
          INVCLOSE(InventoryCloseEvent.class, "Represents a player related inventory event", EventCategory.INVENTORY, EventEditor.PLAYER),
          INVOPEN(InventoryOpenEvent.class, "Represents a player related inventory event", EventCategory.INVENTORY, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.PLAYER),
          /**
           * PREPAREITEM lists only ACTION and has no writer for it.
           */
          PREPAREITEM(PrepareItemCraftEvent.class, "Prepare item craft event", EventCategory.INVENTORY, EventEditor.ACTION),
    // ---- PLAYER ---- ||
        ASYNCCHAT(AsyncPlayerChatEvent.class, "Player chat event. This event will sometimes fire synchronously, depending on how it was triggered", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.TEXT, EventEditor.SETTEXT),
        /**
         * ASYNCPRELOGIN passes a null category, so it gets no PLAYER operand. Its list is 2 + 6 =
         * 8 entries, with LOGINNAME and ADDR for the connecting client.
         */
        ASYNCPRELOGIN(AsyncPlayerPreLoginEvent.class, "Stores details for players attempting to log in", null, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.ALLOW, EventEditor.DISALLOW, EventEditor.LOGINNAME, EventEditor.ADDR),
        ANIMATION(PlayerAnimationEvent.class, "Represents a player animation event", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL),
        BEDENTER(PlayerBedEnterEvent.class, "This event is fired when the player is almost about to enter the bed", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCK),
        BEDLEAVE(PlayerBedLeaveEvent.class, "This event is fired when the player is leaving a bed", EventCategory.PLAYER, EventEditor.BLOCK),
        BUCKETEMPTY(PlayerBucketEmptyEvent.class, "This event is fired when the player is almost about to enter the bed", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.MATERIAL, EventEditor.SETITEM, EventEditor.BLOCK, EventEditor.FACE),
        BUCKETFILL(PlayerBucketFillEvent.class, "Called when a player fills a bucket", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.MATERIAL, EventEditor.SETITEM, EventEditor.BLOCK, EventEditor.FACE),
        CHANGEWORLD(PlayerChangedWorldEvent.class, "Called when a player change world", EventCategory.PLAYER, EventEditor.WORLD),
        CHAT(PlayerChatEvent.class, "Holds information for player chat and commands", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.SETPLAYER),
        /**
         * TAB lists no cancel operands. Its completions are read with TABS and replaced whole with
         * SETTABS.
         */
        TAB(PlayerChatTabCompleteEvent.class, "Called when a player attempts to tab-complete a chat message", EventCategory.PLAYER, EventEditor.TEXT, EventEditor.TABS, EventEditor.SETTABS, EventEditor.TOKEN),
        COMMAND(PlayerCommandPreprocessEvent.class, "Called early in the command handling process", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.SETPLAYER),
        DROP(PlayerDropItemEvent.class, "Thrown when a player drops an item from their inventory", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM),
        /**
         * EGGTHROW lists ENTITY and ENTITYTYPE itself, since its category PLAYER does not add
         * them. It pairs ACTION, ENTITYTYPE and COUNT with their writers.
         */
        EGGTHROW(PlayerEggThrowEvent.class, "Called when a player throws an egg and it might hatch", EventCategory.PLAYER, EventEditor.COUNT, EventEditor.ACTION, EventEditor.ENTITY, EventEditor.ENTITYTYPE, EventEditor.SETACTION, EventEditor.SETENTITYTYPE, EventEditor.SETCOUNT),
        EXP(PlayerExpChangeEvent.class, "Called when a players experience changes naturally", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.EXP, EventEditor.SETEXP),
        FISH(PlayerFishEvent.class, "Thrown when a player is fishing", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY, EventEditor.REASON),
        GAMEMODE(PlayerGameModeChangeEvent.class, "Thrown when a player is fishing", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.GAMEMODE),
        INTERACTENT(PlayerInteractEntityEvent.class, "Represents an event that is called when a player right clicks an entity", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        INTERACT(PlayerInteractEvent.class, "Called when a player interacts with an object or air", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ITEM, EventEditor.BLOCK, EventEditor.REASON, EventEditor.MATERIAL, EventEditor.FACE),
        ITEMBREAK(PlayerItemBreakEvent.class, "Fired when a player's item breaks (such as a shovel or flint and steel)", EventCategory.PLAYER, EventEditor.ITEM),
        ITEMHELD(PlayerItemHeldEvent.class, "Fired when a player changes their currently held item", EventCategory.PLAYER, EventEditor.SLOT, EventEditor.PREVSLOT),
        /**
         * JOIN lists SETTEXT twice, and the constructor keeps duplicates. The list has 2 + 1 + 3 =
         * 6 entries, and getHelp prints SETTEXT twice.
         */
        JOIN(PlayerJoinEvent.class, "Called when a player joins a server", EventCategory.PLAYER, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.SETTEXT),
        KICK(PlayerKickEvent.class, "Called when a player gets kicked from the server", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.KICKREASON, EventEditor.SETKICKREASON),
        LEVEL(PlayerLevelChangeEvent.class, "Called when a players level changes", EventCategory.PLAYER, EventEditor.OLDLEVEL, EventEditor.LEVEL),
        /**
         * LOGIN offers ALLOW for the login result but no DISALLOW; the result is set instead
         * through SETLOGIN.
         */
        LOGIN(PlayerLoginEvent.class, "Called when a players level changes", EventCategory.PLAYER, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.LOGIN, EventEditor.SETLOGIN, EventEditor.ALLOW),
        /**
         * MOVE, PORTAL and TELEPORT share LOCATION, LOCATION2 and SETLOCATION, and PORTAL and
         * TELEPORT add REASON. In Bukkit, PlayerTeleportEvent extends PlayerMoveEvent and
         * PlayerPortalEvent extends PlayerTeleportEvent.
         */
        MOVE(PlayerMoveEvent.class, "Holds information for player movement events", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION, EventEditor.LOCATION2, EventEditor.SETLOCATION),
        PICKUP(PlayerPickupItemEvent.class, "Thrown when a player picks an item up from the ground", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        PORTAL(PlayerPortalEvent.class, "Called when a player completes the portaling process by standing in a portal", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION, EventEditor.LOCATION2, EventEditor.SETLOCATION, EventEditor.REASON),
        QUIT(PlayerQuitEvent.class, "Called when a player leaves a server", EventCategory.PLAYER, EventEditor.TEXT, EventEditor.SETTEXT),
        /**
         * RESPAWN lists no cancel operands; it offers LOCATION with SETLOCATION, and ACTION
         * without a writer.
         */
        RESPAWN(PlayerRespawnEvent.class, "Called when a player leaves a server", EventCategory.PLAYER, EventEditor.LOCATION, EventEditor.SETLOCATION, EventEditor.ACTION),
        SHEAR(PlayerShearEntityEvent.class, "Called when a player shears an entity", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        TELEPORT(PlayerTeleportEvent.class, "Holds information for player teleport events", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LOCATION, EventEditor.LOCATION2, EventEditor.SETLOCATION, EventEditor.REASON),
        /**
         * FLIGHT, SNEAK and SPRINT each report their toggle through ACTION and offer no SETACTION.
         */
        FLIGHT(PlayerToggleFlightEvent.class, "Called when a player toggles their flying state", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION),
        SNEAK(PlayerToggleSneakEvent.class, "Called when a player toggles their sneaking state", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION),
        SPRINT(PlayerToggleSprintEvent.class, "Called when a player toggles their sprinting state", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION),
        VELOCITY(PlayerVelocityEvent.class, "Player velocity event", EventCategory.PLAYER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.VECTOR, EventEditor.SETVECTOR),
    // ---- SERVER ---- ||
        MAPINIT(MapInitializeEvent.class, "Called when a map is initialized", null),
        /**
         * PLUGINDISABLE and PLUGINENABLE differ only in event class. Both get PLUGIN and nothing
         * from SERVER.
         */
        PLUGINDISABLE(PluginDisableEvent.class, "Called when a plugin is disabled", EventCategory.SERVER, EventEditor.PLUGIN),
        PLUGINENABLE(PluginEnableEvent.class, "Called when a plugin is enabled", EventCategory.SERVER, EventEditor.PLUGIN),
        /**
         * REMOTECOMMAND and SERVERCOMMAND list the same three operands. RemoteServerCommandEvent
         * is a Bukkit subclass of ServerCommandEvent.
         */
        REMOTECOMMAND(RemoteServerCommandEvent.class, "Remote Server Command events", EventCategory.SERVER, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.SENDER),
        SERVERCOMMAND(ServerCommandEvent.class, "Server Command events", EventCategory.SERVER, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.SENDER),
        /**
         * PING pairs COUNT with SETCOUNT but exposes MAXCOUNT only as a getter. Its list is 2 + 0
         * + 6 = 8 entries.
         */
        PING(ServerListPingEvent.class, "Called when a server list ping is coming in", EventCategory.SERVER, EventEditor.TEXT, EventEditor.SETTEXT, EventEditor.ADDR, EventEditor.COUNT, EventEditor.MAXCOUNT, EventEditor.SETCOUNT),

    // ---- VEHICLE ---- ||

        VEHCOLLIDEBLOCK(VehicleBlockCollisionEvent.class, "Raised when a vehicle collides with a block", EventCategory.VEHICLE, EventEditor.BLOCK),
        /**
         * Vehicle types get VEHICLE from their category. VEHCREATE and VEHUPDATE add nothing, so
         * each has three entries.
         */
        VEHCREATE(VehicleCreateEvent.class, "Raised when a vehicle is created", EventCategory.VEHICLE),
        /**
         * VEHDMG is the only vehicle type with a damage writer, SETDAMAGE.
         */
        VEHDMG(VehicleDamageEvent.class, "Raised when a vehicle receives damage", EventCategory.VEHICLE, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY, EventEditor.DAMAGE, EventEditor.SETDAMAGE),
        VEHDESTROY(VehicleDestroyEvent.class, "Raised when a vehicle receives damage", EventCategory.VEHICLE, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        VEHENTER(VehicleEnterEvent.class, "Raised when an entity enters a vehicle", EventCategory.VEHICLE, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        /**
         * VEHCOLLIDEENT alone offers PICKUP and SETPICKUP.
         */
        VEHCOLLIDEENT(VehicleEntityCollisionEvent.class, "Raised when a vehicle collides with an entity", EventCategory.VEHICLE, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY, EventEditor.PICKUP, EventEditor.SETPICKUP),
        VEHEXIT(VehicleExitEvent.class, "Raised when a living entity exits a vehicle", EventCategory.VEHICLE, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ENTITY),
        /**
         * VEHMOVE lists no cancel operands; it only reads the two locations.
         */
        VEHMOVE(VehicleMoveEvent.class, "Raised when a vehicle moves", EventCategory.VEHICLE, EventEditor.LOCATION, EventEditor.LOCATION2),
        VEHUPDATE(VehicleUpdateEvent.class, "Raised when a vehicle updates", EventCategory.VEHICLE),

    // ---- WEATHER ---- ||
        LIGHTING (LightningStrikeEvent.class, "Stores data for lightning striking", EventCategory.WEATHER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.LIGHTING),
        /**
         * THUNDER and WEATHER report their state through ACTION and offer no SETACTION.
         */
        THUNDER (ThunderChangeEvent.class, "Stores data for thunder state changing in a world", EventCategory.WEATHER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION),
        WEATHER (WeatherChangeEvent.class, "Stores data for weather changing in a world", EventCategory.WEATHER, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.ACTION),
    // ---- WORLD ---- ||
        CHUNKLOAD(ChunkLoadEvent.class, "Stores data for weather changing in a world", EventCategory.WORLD, EventEditor.CHUNK, EventEditor.ACTION),
        /**
         * CHUNKPOPULATE adds only CHUNK, so together with WORLD from its category it has four
         * entries.
         */
        CHUNKPOPULATE(ChunkPopulateEvent.class, "Thrown when a new chunk has finished being populated", EventCategory.WORLD, EventEditor.CHUNK),
        CHUNKUNLOAD(ChunkUnloadEvent.class, "Called when a chunk is unloaded", EventCategory.WORLD, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.CHUNK),
        /**
         * PORTALCREATE reads the portal's blocks through BLOCKS and its cause through REASON.
         */
        PORTALCREATE(PortalCreateEvent.class, "Called when a portal is created", EventCategory.WORLD, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL, EventEditor.BLOCKS, EventEditor.REASON),
        SPAWNCHANGE(SpawnChangeEvent.class, "An event that is called when a world's spawn changes. World's previous spawn location is included", EventCategory.WORLD, EventEditor.LOCATION),
        /**
         * STRUCTURE is a world type that lists PLAYER itself, because the WORLD category only adds
         * WORLD.
         */
        STRUCTURE(StructureGrowEvent.class, "Event that is called when an organic structure attempts to grow", EventCategory.WORLD, EventEditor.LOCATION, EventEditor.BLOCKS, EventEditor.SPECIES, EventEditor.ACTION, EventEditor.PLAYER),
        WORLDINIT(WorldInitEvent.class, "Called when a World is initializing", EventCategory.WORLD),
        WORLDLOAD(WorldLoadEvent.class, "Called when a World is loaded", EventCategory.WORLD),
        WORLDSAVE(WorldSaveEvent.class, "Called when a World is saved", EventCategory.WORLD),
        /**
         * WORLDUNLOAD is the last constant; the semicolon ends the list before the fields and
         * methods.
         */
        WORLDUNLOAD(WorldUnloadEvent.class, "Called when a World is unloaded", EventCategory.WORLD, EventEditor.CANCEL, EventEditor.CANCELLED, EventEditor.UNCANCEL);

        /**
         * Fixed order: NAME, ASYNC, then category operands, then own operands. It is
         * package-private, so only code in this package can read it directly.
         */
        final EventEditor[] editors;
        public final String description;
        /**
         * The Bukkit event class. getByString matches on its simple name, while getListener
         * chooses the handler's parameter type by switching on the constant, not by reading this
         * field.
         */
        public final Class<? extends Event> clazz;
        /**
         * The category comes before the varargs so it can be null. When a constant passes a lone
         * null after the description, Java binds it to category and gives editors an empty array;
         * MAPINIT relies on this.
         */
        EventType(Class<? extends Event> clazz, String description, EventCategory category, EventEditor...editors){
            this.clazz = clazz;
            this.description = description;
            // Sizes the array in one step: 2 for NAME and ASYNC, plus the category's count when
            // present, plus the own count. For PING, SERVER adds 0 and PING lists 6, giving 8.
            int index = 2;
            // The null check must match the one in the fill loop below, so the length equals the
            // number of writes.
            if(category!=null) index += category.editors.length+editors.length;
            else index += editors.length;
            this.editors = new EventEditor[index];
            // The same variable becomes the write position. The writes below fill exactly the
            // length computed above, so no slot is left null.
            index = 0;
            // NAME and ASYNC always take slots 0 and 1, whatever the category.
            this.editors[index++] = EventEditor.NAME;
            this.editors[index++] = EventEditor.ASYNC;
            // A null category is skipped here, just as it is in the sizing step.
            if(category!=null) for(EventEditor e:category.editors) this.editors[index++] = e;
            // Own editors come last and are copied as given; repeats are not removed.
            for(EventEditor e:editors) this.editors[index++] = e;
        }
        /**
         * Builds a multi-line chat text: a header with the operand name, the description, a legend
         * line, then one line per editor in list order. Each line ends with ChatColor.RESET so its
         * colours do not carry into the next. For MAPINIT the result has five lines, the last two
         * for NAME and ASYNC.
         */
        public String getHelp(){
            // The name is printed green and bold; RESET clears both before the newline.
            String s = ChatColor.AQUA+"operand "+ChatColor.GREEN+ ChatColor.BOLD+name()+ChatColor.RESET;
            s+="\n"+ChatColor.AQUA+"description: "+ChatColor.GREEN+description+ChatColor.RESET;
            // The legend shows the layout used by each editor line below: name, input in
            // parentheses, arrow, output in parentheses, colon, description.
            s+="\n"+ChatColor.AQUA+"methods: "+ChatColor.AQUA+"name"+ChatColor.GREEN+" (input)"+ChatColor.AQUA+" -> "+ChatColor.GREEN+"(output)"+ChatColor.AQUA+" : description"+ChatColor.RESET;
            // One line per entry, so a duplicate such as JOIN's SETTEXT prints twice. For SETLINE
            // the line reads SETLINE (String Integer) -> () : set line, plus colour codes.
            for(EventEditor e:editors){
                s+="\n"+ChatColor.AQUA+e.name()+ChatColor.GREEN+" ("+e.input+")"+ChatColor.AQUA+" -> "+ChatColor.GREEN+"("+e.output+")"+ChatColor.AQUA+" : "+e.description+ChatColor.RESET;
            }
            // The text starts with the header and has no trailing newline.
            return s;
        }

        /**
         * Resolves user text to an EventType ignoring case, or returns null. Three full scans run
         * in priority order: constant name, event class simple name, then the input with EVENT
         * appended compared to the simple name. The first match wins, so a constant name beats a
         * class name.
         */
        public static EventType getByString(String data){
            // Null and empty input return null before uppercasing, so the scans never see an empty
            // key.
            if(data==null || data.isEmpty()) return null;
            // Locale.ROOT, so that a Turkish default locale does not turn i into a dotted I.
            data = data.toUpperCase(Locale.ROOT);
            // First pass, by constant name. For example, break or Break becomes BREAK and matches
            // here. Constant names are already uppercase, so their toUpperCase changes nothing.
            for (EventType e:EventType.values()) if(e.name().toUpperCase(Locale.ROOT).equals(data)) return e;
            // Second pass, by full class name. For example, blockbreakevent becomes
            // BLOCKBREAKEVENT and matches BlockBreakEvent's simple name, giving BREAK.
            for (EventType e:EventType.values()) if(e.clazz.getSimpleName().toUpperCase(Locale.ROOT).equals(data)) return e;
            // Third pass, for a class name without its suffix. For example, playerjoin becomes
            // PLAYERJOIN, plus EVENT it is PLAYERJOINEVENT, which matches JOIN.
            for (EventType e:EventType.values()) if(e.clazz.getSimpleName().toUpperCase(Locale.ROOT).equals(data.concat("EVENT"))) return e;

            // Null when no pass matched, so callers must handle null for unknown text.
            return null;
        }
    }

    public static BukkitEventListener getListener(final EventType type, final BukkitEventHandler handler){
        // A null type makes the switch throw NullPointerException, as switching on a null enum
        // does in Java.
        switch (type){
            // Every case follows this pattern: an anonymous BukkitEventListener with one method
            // named onEvent whose parameter is the event class of the matching constant. Bukkit
            // finds @EventHandler methods by their annotation and parameter type, so the
            // parameter, not the method name, decides which events arrive.
            case BREAK:     return new BukkitEventListener() {
                // @EventHandler with no arguments means NORMAL priority and ignoreCancelled false.
                // Events that are already cancelled are still passed to handler.
                @EventHandler public void onEvent(BlockBreakEvent e) {handler.handle(e);}
            };
            case BURN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockBurnEvent e) {handler.handle(e);}
            };
            // Each case's parameter type must match the clazz of the same constant; for CANBUILD
            // both are BlockCanBuildEvent. If they differed, the listener would receive a
            // different class from the one getByString matched by name.
            case CANBUILD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockCanBuildEvent e) {handler.handle(e);}
            };
            case BLOCKDMG:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockDamageEvent e) {handler.handle(e);}
            };
            case DISPENSE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockDispenseEvent e) {handler.handle(e);}
            };
            case FADE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockFadeEvent e) {handler.handle(e);}
            };
            case FORM:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockFormEvent e) {handler.handle(e);}
            };
            case FROMTO:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockFromToEvent e) {handler.handle(e);}
            };
            case GROW:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockGrowEvent e) {handler.handle(e);}
            };
            case IGNITE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockIgniteEvent e) {handler.handle(e);}
            };
            case PHYSIC:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockPhysicsEvent e) {handler.handle(e);}
            };
            case PISTONEXTEND:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockPistonExtendEvent e) {handler.handle(e);}
            };
            case PISTONRETRACT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockPistonRetractEvent e) {handler.handle(e);}
            };
            case PLACE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockPlaceEvent e) {handler.handle(e);}
            };
            case REDSTONE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockRedstoneEvent e) {handler.handle(e);}
            };
            case SPREAD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BlockSpreadEvent e) {handler.handle(e);}
            };
            // In Bukkit, EntityBlockFormEvent is a subclass of BlockFormEvent. FORM and ENTFORM
            // still get separate listeners here, each declaring its own parameter type.
            case ENTFORM:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityBlockFormEvent e) {handler.handle(e);}
            };
            case LEAVES:     return new BukkitEventListener() {
                @EventHandler public void onEvent(LeavesDecayEvent e) {handler.handle(e);}
            };
            case NOTEPLAY:     return new BukkitEventListener() {
                @EventHandler public void onEvent(NotePlayEvent e) {handler.handle(e);}
            };
            case SIGN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(SignChangeEvent e) {handler.handle(e);}
            };
            // From here the cases cover entity events. Case order need not follow the enum,
            // because a switch on an enum matches by constant, not by position.
            case SPAWN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(CreatureSpawnEvent e) {handler.handle(e);}
            };
            case CREEPER:     return new BukkitEventListener() {
                @EventHandler public void onEvent(CreeperPowerEvent e) {handler.handle(e);}
            };
            case BREAKDOOR:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityBreakDoorEvent e) {handler.handle(e);}
            };
            case ENTBLOCK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityChangeBlockEvent e) {handler.handle(e);}
            };
            case COMBUSTBLOCK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityCombustByBlockEvent e) {handler.handle(e);}
            };
            case COMBUSTENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityCombustByEntityEvent e) {handler.handle(e);}
            };
            case COMBUST:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityCombustEvent e) {handler.handle(e);}
            };
            case CREATEPORTAL:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityCreatePortalEvent e) {handler.handle(e);}
            };
            // DMGBYENT comes before DMGBYBLOCK here, though EventType declares them the other way
            // round. This changes nothing, since each case returns at once.
            case DMGBYENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityDamageByEntityEvent e) {handler.handle(e);}
            };
            case DMGBYBLOCK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityDamageByBlockEvent e) {handler.handle(e);}
            };
            // DMG's listener declares the parent class EntityDamageEvent. The two cases above
            // declare its subclasses.
            case DMG:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityDamageEvent e) {handler.handle(e);}
            };
            case ENTDEATH:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityDeathEvent e) {handler.handle(e);}
            };
            case ENTEXPLODE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityExplodeEvent e) {handler.handle(e);}
            };
            case ENTINTERACT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityInteractEvent e) {handler.handle(e);}
            };
            case ENTERPORTAL:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityPortalEnterEvent e) {handler.handle(e);}
            };
            case REGAINHP:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityRegainHealthEvent e) {handler.handle(e);}
            };
            case SHOOTBOW:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityShootBowEvent e) {handler.handle(e);}
            };
            case TAME:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityTameEvent e) {handler.handle(e);}
            };
            case TARGET:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityTargetEvent e) {handler.handle(e);}
            };
            case TARGETENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityTargetLivingEntityEvent e) {handler.handle(e);}
            };
            case TELEPORTENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EntityTeleportEvent e) {handler.handle(e);}
            };
            case EXPBOTTLE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ExpBottleEvent e) {handler.handle(e);}
            };
            case EXPLOSION:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ExplosionPrimeEvent e) {handler.handle(e);}
            };
            case FOOD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(FoodLevelChangeEvent e) {handler.handle(e);}
            };
            case ITEMDESPAWN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ItemDespawnEvent e) {handler.handle(e);}
            };
            case ITEMSPAWN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ItemSpawnEvent e) {handler.handle(e);}
            };
            case PIGZAP:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PigZapEvent e) {handler.handle(e);}
            };
            // PlayerDeathEvent extends EntityDeathEvent. DEATH and ENTDEATH are still separate
            // cases with separate parameter types.
            case DEATH:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerDeathEvent e) {handler.handle(e);}
            };
            case POTION:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PotionSplashEvent e) {handler.handle(e);}
            };
            case PROJECTILEHIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ProjectileHitEvent e) {handler.handle(e);}
            };
            case PROJECTILELAUNCH:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ProjectileLaunchEvent e) {handler.handle(e);}
            };
            case SHEEPDYE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(SheepDyeWoolEvent e) {handler.handle(e);}
            };
            case SHEEPREGROW:     return new BukkitEventListener() {
                @EventHandler public void onEvent(SheepRegrowWoolEvent e) {handler.handle(e);}
            };
            case SLIMESPLIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(SlimeSplitEvent e) {handler.handle(e);}
            };
            // The enchant cases come before the hanging cases here, the reverse of the enum order.
            case ENCHANT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(EnchantItemEvent e) {handler.handle(e);}
            };
            case PREPAREENCHANT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PrepareItemEnchantEvent e) {handler.handle(e);}
            };
            case HANGINGBREAK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(HangingBreakEvent e) {handler.handle(e);}
            };
            case HANGINGBREAKBYENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(HangingBreakByEntityEvent e) {handler.handle(e);}
            };
            case HANGINGPLACE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(HangingPlaceEvent e) {handler.handle(e);}
            };
            case BREW:     return new BukkitEventListener() {
                @EventHandler public void onEvent(BrewEvent e) {handler.handle(e);}
            };
            // CraftItemEvent is a subclass of InventoryClickEvent. CRAFT and INVCLICK each have
            // their own case and parameter type.
            case CRAFT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(CraftItemEvent e) {handler.handle(e);}
            };
            case FURNACEBURN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(FurnaceBurnEvent e) {handler.handle(e);}
            };
            case FURNACESMELT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(FurnaceSmeltEvent e) {handler.handle(e);}
            };
            case INVCLICK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(InventoryClickEvent e) {handler.handle(e);}
            };
            case INVCLOSE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(InventoryCloseEvent e) {handler.handle(e);}
            };
            case INVOPEN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(InventoryOpenEvent e) {handler.handle(e);}
            };
            case PREPAREITEM:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PrepareItemCraftEvent e) {handler.handle(e);}
            };
            // In Bukkit, AsyncPlayerChatEvent can fire off the main server thread, so
            // handler.handle then runs on that thread.
            case ASYNCCHAT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(AsyncPlayerChatEvent e) {handler.handle(e);}
            };
            // AsyncPlayerPreLoginEvent fires off the main server thread, so the handler call here
            // does not run on the main thread.
            case ASYNCPRELOGIN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(AsyncPlayerPreLoginEvent e) {handler.handle(e);}
            };
            case ANIMATION:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerAnimationEvent e) {handler.handle(e);}
            };
            case BEDENTER:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerBedEnterEvent e) {handler.handle(e);}
            };
            case BEDLEAVE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerBedLeaveEvent e) {handler.handle(e);}
            };
            // PlayerBucketEmptyEvent and PlayerBucketFillEvent both extend Bukkit's
            // PlayerBucketEvent, and each gets its own case.
            case BUCKETEMPTY:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerBucketEmptyEvent e) {handler.handle(e);}
            };
            case BUCKETFILL:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerBucketFillEvent e) {handler.handle(e);}
            };
            case CHANGEWORLD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerChangedWorldEvent e) {handler.handle(e);}
            };
            case CHAT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerChatEvent e) {handler.handle(e);}
            };
            case TAB:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerChatTabCompleteEvent e) {handler.handle(e);}
            };
            case COMMAND:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerCommandPreprocessEvent e) {handler.handle(e);}
            };
            case DROP:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerDropItemEvent e) {handler.handle(e);}
            };
            case EGGTHROW:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerEggThrowEvent e) {handler.handle(e);}
            };
            case EXP:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerExpChangeEvent e) {handler.handle(e);}
            };
            case FISH:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerFishEvent e) {handler.handle(e);}
            };
            case GAMEMODE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerGameModeChangeEvent e) {handler.handle(e);}
            };
            case INTERACTENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerInteractEntityEvent e) {handler.handle(e);}
            };
            case INTERACT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerInteractEvent e) {handler.handle(e);}
            };
            case ITEMBREAK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerItemBreakEvent e) {handler.handle(e);}
            };
            case ITEMHELD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerItemHeldEvent e) {handler.handle(e);}
            };
            case JOIN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerJoinEvent e) {handler.handle(e);}
            };
            case KICK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerKickEvent e) {handler.handle(e);}
            };
            case LEVEL:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerLevelChangeEvent e) {handler.handle(e);}
            };
            case LOGIN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerLoginEvent e) {handler.handle(e);}
            };
            // PlayerMoveEvent is raised for each player movement update, so this handler can be
            // called very often.
            case MOVE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerMoveEvent e) {handler.handle(e);}
            };
            case PICKUP:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerPickupItemEvent e) {handler.handle(e);}
            };
            // PlayerPortalEvent extends PlayerTeleportEvent, which extends PlayerMoveEvent.
            // PORTAL, TELEPORT and MOVE each have their own case with their own parameter type.
            case PORTAL:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerPortalEvent e) {handler.handle(e);}
            };
            case QUIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerQuitEvent e) {handler.handle(e);}
            };
            case RESPAWN:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerRespawnEvent e) {handler.handle(e);}
            };
            case SHEAR:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerShearEntityEvent e) {handler.handle(e);}
            };
            case TELEPORT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerTeleportEvent e) {handler.handle(e);}
            };
            case FLIGHT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerToggleFlightEvent e) {handler.handle(e);}
            };
            case SNEAK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerToggleSneakEvent e) {handler.handle(e);}
            };
            case SPRINT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerToggleSprintEvent e) {handler.handle(e);}
            };
            case VELOCITY:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PlayerVelocityEvent e) {handler.handle(e);}
            };
            // MAPINIT is the type with a null category and no own editors, but its listener is
            // built the same way as every other.
            case MAPINIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(MapInitializeEvent e) {handler.handle(e);}
            };
            case PLUGINDISABLE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PluginDisableEvent e) {handler.handle(e);}
            };
            case PLUGINENABLE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PluginEnableEvent e) {handler.handle(e);}
            };
            // RemoteServerCommandEvent is a subclass of ServerCommandEvent, and the two have
            // separate cases.
            case REMOTECOMMAND:     return new BukkitEventListener() {
                @EventHandler public void onEvent(RemoteServerCommandEvent e) {handler.handle(e);}
            };
            case SERVERCOMMAND:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ServerCommandEvent e) {handler.handle(e);}
            };
            case PING:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ServerListPingEvent e) {handler.handle(e);}
            };
            // From here the cases cover vehicle events; their handlers receive the vehicle classes
            // imported above.
            case VEHCOLLIDEBLOCK:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleBlockCollisionEvent e) {handler.handle(e);}
            };
            case VEHCOLLIDEENT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleEntityCollisionEvent e) {handler.handle(e);}
            };
            case VEHCREATE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleCreateEvent e) {handler.handle(e);}
            };
            case VEHDMG:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleDamageEvent e) {handler.handle(e);}
            };
            case VEHDESTROY:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleDestroyEvent e) {handler.handle(e);}
            };
            case VEHENTER:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleEnterEvent e) {handler.handle(e);}
            };
            case VEHEXIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleExitEvent e) {handler.handle(e);}
            };
            case VEHMOVE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleMoveEvent e) {handler.handle(e);}
            };
            case VEHUPDATE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(VehicleUpdateEvent e) {handler.handle(e);}
            };
            // This case is the EventType constant LIGHTING, whose event class is
            // LightningStrikeEvent, not the EventEditor of the same name.
            case LIGHTING:     return new BukkitEventListener() {
                @EventHandler public void onEvent(LightningStrikeEvent e) {handler.handle(e);}
            };
            case THUNDER:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ThunderChangeEvent e) {handler.handle(e);}
            };
            case WEATHER:     return new BukkitEventListener() {
                @EventHandler public void onEvent(WeatherChangeEvent e) {handler.handle(e);}
            };
            // From here the cases cover world events, through WORLDUNLOAD at the end of the
            // switch.
            case CHUNKLOAD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ChunkLoadEvent e) {handler.handle(e);}
            };
            case CHUNKPOPULATE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ChunkPopulateEvent e) {handler.handle(e);}
            };
            case CHUNKUNLOAD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(ChunkUnloadEvent e) {handler.handle(e);}
            };
            case PORTALCREATE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(PortalCreateEvent e) {handler.handle(e);}
            };
            case SPAWNCHANGE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(SpawnChangeEvent e) {handler.handle(e);}
            };
            case STRUCTURE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(StructureGrowEvent e) {handler.handle(e);}
            };
            case WORLDINIT:     return new BukkitEventListener() {
                @EventHandler public void onEvent(WorldInitEvent e) {handler.handle(e);}
            };
            case WORLDLOAD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(WorldLoadEvent e) {handler.handle(e);}
            };
            case WORLDSAVE:     return new BukkitEventListener() {
                @EventHandler public void onEvent(WorldSaveEvent e) {handler.handle(e);}
            };
            case WORLDUNLOAD:     return new BukkitEventListener() {
                @EventHandler public void onEvent(WorldUnloadEvent e) {handler.handle(e);}
            };
        }
        // Reached only for a constant that has no case above. Every case returns, so there is no
        // fall-through into this line.
        throw new RuntimeException("no listeners");
    }
}
