/*
 * Static conversions that coerce the loosely typed values a script holds (numbers, strings, enums,
 * Bukkit objects, lists) into the one type a caller asks for. Most toX methods return a value
 * already of the target type unchanged, then test the other types in a fixed order where the first
 * match wins, and wrap any failure in a ConvertException naming the target type. The VarCaller's
 * location is the reference for numbers and vectors read as relative positions, and strings are
 * passed on to Parser. toView and toString give two different text forms, and the material data
 * helpers turn data values into names and back. No state is kept between calls.
 */
package me.rennotia.varscript.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.utils.exception.ConvertException;
import me.rennotia.varscript.utils.region.CubeRegion;
import me.rennotia.varscript.utils.region.Region;

import org.bukkit.Bukkit;
import org.bukkit.CoalType;
import org.bukkit.CropState;
import org.bukkit.DyeColor;
import org.bukkit.GrassSpecies;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.SandstoneType;
import org.bukkit.TreeSpecies;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Coal;
import org.bukkit.material.Colorable;
import org.bukkit.material.Crops;
import org.bukkit.material.Directional;
import org.bukkit.material.Leaves;
import org.bukkit.material.LongGrass;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Sandstone;
import org.bukkit.material.SpawnEgg;
import org.bukkit.material.Tree;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/**
 * Converter between VarScript types
 */
public final class Converter {

    /**
     * Names the variant a material data value holds, testing the data kinds in this order so the
     * first that matches decides, e.g. a value that is both Colorable and Directional is named by
     * its colour.
     */
    public static  String toStringMaterialData(MaterialData md){
        if (md instanceof Colorable) return ((Colorable) md).getColor().name();
        if (md instanceof Coal) return ((Coal) md).getType().name();
        if (md instanceof Crops) return ((Crops) md).getState().name();
        if (md instanceof Directional) return ((Directional) md).getFacing().name();
        if (md instanceof Leaves) return ((Leaves) md).getSpecies().name();
        if (md instanceof LongGrass) return ((LongGrass) md).getSpecies().name();
        if (md instanceof Sandstone) return ((Sandstone) md).getType().name();
        if (md instanceof SpawnEgg) return ((SpawnEgg) md).getSpawnedType().name();
        // No named variant applies, so the raw data byte is given in decimal, e.g. "3".
        return Byte.valueOf(md.getData()).toString();
    }
    /**
     * Item form of the naming: the durability is used when it differs from what the item's data
     * value reports, since it may hold more than the named variant can show.
     */
    public static String toStringMaterialData(ItemStack s){
        // Equal values mean the durability only carries the variant, so the readable name is used;
        // otherwise the durability is printed as a number.
        if (s.getDurability()==s.getData().getData()) return toStringMaterialData(s.getData());
        return Short.valueOf(s.getDurability()).toString();
    }
    /**
     * Reverse of toStringMaterialData: turns a variant name or a number into the data value for
     * the material. A null material gives 0, a numeric string is used as is, and a name that
     * matches no constant makes toEnum throw ConvertException.
     */
    public static short toMatData(Material mat,String stringData){
        if (mat==null) return 0;
        // A fresh data instance is made only to find which data kind the material uses; its byte
        // is never returned.
        MaterialData md = mat.getNewData((byte)0);
        // Numbers come first, so "5" becomes data 5 without any name lookup.
        try{return Short.parseShort(stringData);}catch(Throwable ignored){}
        if (md instanceof Colorable){
            DyeColor t = toEnum(stringData,null,DyeColor.values());
            return t.getData();
        }
        if (md instanceof Coal){
            CoalType t = toEnum(stringData, null, CoalType.values());
            return t.getData();
        }
        if (md instanceof Crops){
            CropState t = toEnum(stringData, null, CropState.values());
            return t.getData();
        }
        // Facing and spawned type have no data value of their own on the enum, so a fresh instance
        // is set and its resulting byte is read back.
        if (md instanceof Directional){
            BlockFace f = toEnum(stringData,null,BlockFace.values());
            md = mat.getNewData((byte)0);
            ((Directional)md).setFacingDirection(f);
            return md.getData();
        }
        if (md instanceof Leaves || md instanceof Tree){
            TreeSpecies t = toEnum(stringData,null,TreeSpecies.values());
            return t.getData();
        }
        if (md instanceof LongGrass){
            GrassSpecies t = toEnum(stringData,null,GrassSpecies.values());
            return t.getData();
        }
        if (md instanceof Sandstone){
            SandstoneType t = toEnum(stringData,null,SandstoneType.values());
            return t.getData();
        }
        if (md instanceof SpawnEgg){
            EntityType t = toEnum(stringData,null,EntityType.values());
            md = mat.getNewData((byte)0);
            ((SpawnEgg)md).setSpawnedType(t);
            return md.getData();
        }
        // Materials with no known data kind fall back to data 0.
        return 0;
    }
    /**
     * Resolves a material by Bukkit's name matching first, then by a prefix scan in declaration
     * order where the first hit wins. The scan compares against the upper-case names as given, so
     * a lower-case prefix only matches through matchMaterial. Prefixes are tried both with and
     * without underscores, e.g. "REDSTONEW" matches a "REDSTONE_W..." name once the underscores
     * are removed.
     */
    public static Material toMaterial(String s){
        Material m = Material.matchMaterial(s);
        if (m==null)
            for(Material x:Material.values()){
                if (x.name().startsWith(s)){m=x;break;}
                if (x.name().replaceAll("_","").startsWith(s)){m=x;break;}
            }
        if (m==null) throw new ConvertException(s,"material");
        return m;
    }

    /**
     * Builds the display form of a value, which marks the type more than toString does: strings
     * are quoted, enums show "NAME(ordinal)", items "^TYPE:data:amount", programs "/>" plus the
     * owner's view. Any exception while formatting drops to the plain toString of the value.
     */
    public static String toView(Object o, VarCaller caller) {
        if(o==null) return "null";
        try{
            if (o instanceof String) return "\""+o+"\"";
            if(o instanceof Enum)
                return ((Enum<?>) o).name()+"("+ ((Enum<?>) o).ordinal()+")";
            if (o instanceof Vector)
                return ((Vector) o).getX()+":"+((Vector) o).getY()+":"+((Vector) o).getZ();
            if (o instanceof Location)
                return ((Location) o).getX()+":"+((Location) o).getY()+":"+((Location) o).getZ()+":"+((Location) o).getWorld().getName();
            if (o instanceof Block)
                return ((Block) o).getX()+":"+((Block) o).getY()+":"+((Block) o).getZ()+":"+((Block) o).getWorld().getName();
            // Block states reuse the block form behind a "*" marker, e.g. "*1.0:64.0:2.0:world".
            if (o instanceof BlockState)
                return "*"+toView(((BlockState) o).getBlock(),caller);
            if (o instanceof ItemStack)
                return "^"+((ItemStack) o).getType().name()+":"+toStringMaterialData(((ItemStack) o).getData())+":"+((ItemStack) o).getAmount();
            if (o instanceof World)
                return ((World) o).getName();
            if (o instanceof OfflinePlayer)
                return ((OfflinePlayer) o).getName();
            if (o instanceof Entity)
                return ((Entity) o).getType().name();
            if (o instanceof Inventory)
                return ((Inventory) o).getName()+"@"+toView(((Inventory) o).getHolder(),caller);
            // The caller argument is passed down unchanged so nested values are formatted with the
            // same reference.
            if (o instanceof VarProgram)
                return "/>"+toView(((VarProgram) o).caller.getOwner(),caller);
            if (o instanceof PotionEffect)
                return ((PotionEffect) o).getType().getName()+":"+((PotionEffect) o).getAmplifier()+":"+((PotionEffect)o).getDuration();
            // Lists are formatted element by element through this method, so nested lists and
            // strings keep their markers, e.g. a list of "a" and 3 becomes ["a", 3].
            if (o instanceof List<?>){
                String s="[";
                for(Object t:(List)o) s+=toView(t,caller)+", ";
                // Drops the trailing ", " after the last element; an empty list leaves just "["
                // and so shows "[]".
                if (s.length()>1)s=s.substring(0,s.length()-2);
                return s+"]";
            }
        }catch(Throwable ignored){}
        return o.toString();
    }


    /**
     * Picks a constant from the given array. Enums are mapped by ordinal and doubles are
     * truncated, then an integer is used as a direct index; an index out of range throws inside
     * the try and is rethrown as a ConvertException carrying that message. Strings are compared
     * case-insensitively with each constant's toString: an exact match returns at once, while a
     * prefix match or a string equal to the index only records a candidate. Any other type, or no
     * match, throws ConvertException.
     */
    public static <T> T toEnum(Object o, VarCaller caller, T[] enums){
        try{
            // An enum of another type is matched by position only, so ordinal 2 of one enum
            // selects the third constant of the target array.
            if (o instanceof Enum<?>) o = ((Enum<?>) o).ordinal();
            if(o instanceof Double) o = ((Double) o).intValue();
            if(o instanceof Integer)
                return enums[((Integer) o).intValue()];
            // The candidate is overwritten on each later hit, so for constants A_ONE then A_TWO
            // the input "a_" yields A_TWO.
            T candidate = null;
            if(o instanceof String){
                for(int i=0;i<enums.length;i++){
                    String s = ((String) o).toUpperCase(Locale.ROOT);
                    String e = enums[i].toString();
                    if (e.toUpperCase(Locale.ROOT).equals(s)) return enums[i];
                    if (e.toUpperCase(Locale.ROOT).startsWith(s)) candidate=enums[i];
                    if (s.equals(Integer.valueOf(i).toString())) candidate=enums[i];
                }
                if(candidate!=null) return candidate;
            }
        }catch(Throwable t){throw new ConvertException(o,"enum "+enums.getClass(),t.getMessage());}
        throw new ConvertException(o,"enum "+enums.getClass());
    }

    /**
     * Gives script truthiness: null, zero, an empty string, a zero-length vector, an empty block
     * or air item are false. Types without a rule, including worlds and enums, count as true.
     */
    public static boolean toBoolean(Object o, VarCaller caller){
        if(o instanceof Boolean) return (Boolean) o;
        try{
            if(o==null) return false;
            if(o instanceof Enum<?>) return true;
            if(o instanceof Integer) return (Integer) o !=0;
            if(o instanceof Double) return (Double) o !=0;
            if(o instanceof String) return !((String) o).isEmpty();
            if(o instanceof Vector) return ((Vector) o).length()!=0;
            // A location is true only when it differs from the caller's own location; this is the
            // one case that needs caller, and a null caller here ends in a ConvertException.
            if(o instanceof Location) return !o.equals(caller.getLocation());
            if(o instanceof Block) return !((Block) o).isEmpty() ;
            if(o instanceof BlockState) return !((BlockState) o).getType().equals(Material.AIR) ;
            if(o instanceof ItemStack) return !((ItemStack) o).getType().equals(Material.AIR)&&((ItemStack) o).getAmount()!=0;
            if(o instanceof World) return true;
            // Entity is tested before OfflinePlayer, so an online player is judged only by isDead;
            // the OfflinePlayer rule then covers players that are not entities.
            if(o instanceof Entity) return !((Entity) o).isDead();
            if(o instanceof OfflinePlayer) return ((OfflinePlayer) o).isOnline()&&!((OfflinePlayer) o).getPlayer().isDead();
            return true;
        }catch(Throwable t){
            throw new ConvertException(o,"boolean",t.getMessage());
        }
    }

    /**
     * Numeric view of a value. Types without a rule, such as locations, throw ConvertException
     * rather than giving a default.
     */
    public static int toInteger(Object o, VarCaller caller){
        if(o instanceof Integer) return (Integer) o;
        try{
            if(o==null) return 0;
            if(o instanceof Boolean) return (Boolean)o? 1: 0;
            // Truncates toward zero, e.g. 2.9 gives 2 and -2.7 gives -2.
            if(o instanceof Double) return ((Double) o).intValue();
            if(o instanceof Enum) return ((Enum)o).ordinal();
            // Only whole-number text parses; "2.5" fails and becomes a ConvertException with the
            // parser's message.
            if(o instanceof String) return Integer.parseInt(((String) o));
            // Vector length is floored, e.g. (3,4,0) has length 5.0 and gives 5.
            if(o instanceof Vector) return Double.valueOf(Math.floor(((Vector)o).length())).intValue();
            if(o instanceof Block) return ((Block)o).getTypeId();
            if(o instanceof BlockState) return ((BlockState)o).getTypeId();
            if(o instanceof ItemStack) return ((ItemStack)o).getTypeId();
            // A world is its position in the server's world list, or -1 if the list does not hold
            // it.
            if(o instanceof World) return Bukkit.getWorlds().indexOf((World)o);
            if(o instanceof Entity) return ((Entity)o).getEntityId();
        }catch(Throwable t){
            throw new ConvertException(o,"integer",t.getMessage());
        }
        throw new ConvertException(o,"integer");
    }


    /**
     * Same rules as toInteger with floating-point results, plus a rule for locations.
     */
    public static double toDouble(Object o,VarCaller caller){
        if(o instanceof Double) return (Double) o;
        try{
            if(o==null) return 0;
            if(o instanceof Boolean) return (Boolean) o?1:0;
            if(o instanceof Integer) return ((Integer) o).doubleValue();
            if(o instanceof String) return Double.parseDouble(((String) o));
            if(o instanceof Enum<?>) return Integer.valueOf(((Enum)o).ordinal()).doubleValue();
            if(o instanceof Vector) return ((Vector) o).length();
            // A location counts as its height alone, so (10, 64.5, 3) gives 64.5.
            if(o instanceof Location) return ((Location)o).getY();
            if(o instanceof Block) return ((Block)o).getTypeId();
            if(o instanceof BlockState) return ((BlockState)o).getTypeId();
            if(o instanceof ItemStack) return ((ItemStack)o).getTypeId();
            if(o instanceof World) return Bukkit.getWorlds().indexOf((World)o);
            if(o instanceof Entity) return ((Entity)o).getEntityId();
        }catch(Throwable t){
            throw new ConvertException(o,"double", t.getMessage());
        }
        throw new ConvertException(o,"double");
    }

    /**
     * Plain text form used for values rather than display: strings stay unquoted, enums give their
     * bare name, and items leave out the amount. Null gives the empty string; types without a rule
     * throw ConvertException.
     */
    public static String toString(Object o, VarCaller caller){
        if(o instanceof String) return ((String) o);
        try{
            if(o==null) return "";
            if(o instanceof Boolean) return (Boolean)o?"true":"false";
            if(o instanceof Integer) return o.toString();
            if(o instanceof Double) return o.toString();
            if(o instanceof Enum<?>) return ((Enum<?>)o).name();
            if(o instanceof Vector) return ((Vector) o).getX()+":"+((Vector) o).getY()+":"+((Vector) o).getZ();
            if(o instanceof Location) return ((Location)o).getX()+":"+((Location)o).getY()+":"+((Location)o).getZ()+":"+((Location)o).getWorld().getName();
            if(o instanceof Block) return ((Block)o).getX()+":"+((Block)o).getY()+":"+((Block)o).getZ()+":"+((Block) o).getWorld().getName();
            // A block state reads "TYPE:data:x:y:z:world" by chaining its data name with the text
            // form of its block.
            if(o instanceof BlockState) return ((BlockState)o).getType().name()+":"+toStringMaterialData(((BlockState)o).getData())+":"+toString(((BlockState)o).getBlock(),caller);
            if(o instanceof ItemStack) return ((ItemStack)o).getType().name()+":"+toStringMaterialData(((ItemStack)o));
            if(o instanceof World) return ((World)o).getName();
            // Collection elements go through toView, so inner strings keep their quotes even
            // though the outer value does not.
            if(o instanceof Collection<?>){
                String s="[";
                for(Object t:(Collection)o) s+=toView(t,caller)+", ";
                if (s.length()>1)s=s.substring(0,s.length()-2);
                return s+"]";
            }
            if(o instanceof OfflinePlayer) return ((OfflinePlayer) o).getName();
            // Item is tested before the general Entity rule so a dropped item shows its item's
            // material instead of its entity type.
            if(o instanceof Item) return ((Item)o).getItemStack().getType().toString();
            if(o instanceof Entity) return ((Entity) o).getType().toString();
        }catch(Throwable t){
            throw new ConvertException(o,"string", t.getMessage());
        }
        throw new ConvertException(o,"string");
    }

    /**
     * Turns a value into a vector, reading numbers and booleans as vertical offsets, e.g. 3 gives
     * (0,3,0) and true gives (0,1,0).
     */
    public static Vector toVector(Object o, VarCaller caller){
        if(o instanceof Vector) return (Vector) o;
        try{
            if(o==null) return new Vector();
            if(o instanceof Boolean) return (Boolean) o ?new Vector(0,1,0):new Vector();
            if(o instanceof Integer) return new Vector(0,(Integer) o,0);
            if(o instanceof Double) return new Vector(0,(Double) o,0);
            if(o instanceof Enum<?>) return new Vector(0,((Enum)o).ordinal(),0);
            // A location becomes its offset from the caller, e.g. caller at (10,64,10) and target
            // (12,70,9) give (2,6,-1). A location in another world matches no rule and ends in
            // ConvertException.
            if(o instanceof Location && ((Location) o).getWorld().equals (caller.getLocation().getWorld()))
                return new Vector(((Location)o).getX()-caller.getLocation().getX(),((Location)o).getY()-caller.getLocation().getY(),((Location)o).getZ()-caller.getLocation().getZ());
            // Text is parsed into a script value first and that result is converted again by this
            // method.
            if(o instanceof String) return toVector(Parser.parse(((String) o),caller),caller);
            // Blocks and entities go through their location, so they too become offsets from the
            // caller.
            if(o instanceof Block) return toVector(((Block)o).getLocation(),caller);
            if(o instanceof Entity) return toVector(((Entity)o).getLocation(),caller);
        }catch(Throwable t){
            throw new ConvertException(o,"vector", t.getMessage());
        }
        throw new ConvertException(o,"vector");
    }

    /**
     * Resolves a position. Null and booleans give the caller's location, numbers lift it
     * vertically, a vector shifts it, and a string is read as a player name whose current location
     * is used.
     */
    public static Location toLocation(Object o, VarCaller caller){
        if(o instanceof Location) return (Location) o;
        try{
            if(o==null) return caller.getLocation();
            if(o instanceof Boolean) return caller.getLocation();
            if(o instanceof Integer) return caller.getLocation().add(0,(Integer)o,0);
            if(o instanceof Double) return caller.getLocation().add(0,(Double)o,0);
            if(o instanceof Enum<?>) return caller.getLocation().add(0,((Enum)o).ordinal(),0);
            if(o instanceof String) return toPlayer(o, caller).getLocation();
            if(o instanceof Vector) return caller.getLocation().add(((Vector) o));
            if(o instanceof Block) return ((Block)o).getLocation();
            if(o instanceof World) return ((World)o).getSpawnLocation();
            // Entity is tested before OfflinePlayer, so an online player gives the current
            // position and only a player that is not an entity gives the bed spawn location.
            if(o instanceof Entity) return ((Entity)o).getLocation();
            if(o instanceof OfflinePlayer) return ((OfflinePlayer) o).getBedSpawnLocation();
        }catch(Throwable t){
            throw new ConvertException(o,"location", t.getMessage());
        }
        throw new ConvertException(o,"location");
    }

    /**
     * Resolves the block at the position that toLocation's rules would give, plus block states,
     * which map to their own block.
     */
    public static Block toBlock(Object o, VarCaller caller){
        if(o instanceof Block) return (Block) o;
        try{
            if(o==null) return caller.getLocation().getBlock();
            if(o instanceof BlockState) return ((BlockState) o).getBlock();
            if(o instanceof Boolean) return caller.getLocation().getBlock();
            if(o instanceof Integer) return caller.getLocation().add(0,(Integer)o,0).getBlock();
            if(o instanceof Integer) return caller.getLocation().add(0,(Integer)o,0).getBlock();
            if(o instanceof Double) return caller.getLocation().add(0,(Double)o,0).getBlock();
            if(o instanceof Enum<?>) return caller.getLocation().add(0,((Enum)o).ordinal(),0).getBlock();
            if(o instanceof Vector) return caller.getLocation().add(((Vector) o)).getBlock();
            if(o instanceof Location) return ((Location)o).getBlock();
            // A string names a player; the block at that player's feet is returned.
            if(o instanceof String) return toPlayer(o, caller).getLocation().getBlock();
            // A world gives the block at its spawn location.
            if(o instanceof World) return ((World)o).getSpawnLocation().getBlock();
            if(o instanceof Entity) return ((Entity)o).getLocation().getBlock();
        }catch(Throwable t){
            throw new ConvertException(o,"block", t.getMessage());
        }
        throw new ConvertException(o,"block");
    }

    /**
     * Resolves a block state by the same position rules as toBlock, taking a snapshot through
     * getState at the end.
     */
    public static BlockState toBlockState(Object o, VarCaller caller){
        if(o instanceof BlockState) return (BlockState) o;
        // The Block case sits before the try, so a failure from getState is not wrapped in
        // ConvertException.
        if(o instanceof Block) return ((Block) o).getState();
        try{
            if(o==null) return caller.getLocation().getBlock().getState();
            if(o instanceof Boolean) return caller.getLocation().getBlock().getState();
            if(o instanceof Integer) return caller.getLocation().add(0,(Integer)o,0).getBlock().getState();
            if(o instanceof Double) return caller.getLocation().add(0,(Double)o,0).getBlock().getState();
            if(o instanceof Enum<?>) return caller.getLocation().add(0,((Enum)o).ordinal(),0).getBlock().getState();
            if(o instanceof String) return toPlayer(o, caller).getLocation().getBlock().getState();
            if(o instanceof Vector) return caller.getLocation().add(((Vector) o)).getBlock().getState();
            if(o instanceof Location)return ((Location)o).getBlock().getState();
            if(o instanceof Entity) return ((Entity)o).getLocation().getBlock().getState();
        }catch(Throwable t){
            throw new ConvertException(o,"blockstate", t.getMessage());
        }
        throw new ConvertException(o,"blockstate");
    }

    /**
     * Builds or fetches an item. Dropped items and players give their real item objects; numbers,
     * enums and blocks create a new stack.
     */
    public static ItemStack toItemStack(Object o, VarCaller caller){
        if(o instanceof ItemStack) return (ItemStack) o;
        if(o instanceof Item) return ((Item) o).getItemStack();
        try{
            if(o==null) return new ItemStack(Material.AIR);
            if(o instanceof Boolean) return new ItemStack(Material.AIR);
            // The integer is read as a material type id, and a double is floored to one first,
            // e.g. 1.9 gives id 1.
            if(o instanceof Integer) return new ItemStack((Integer)o);
            if(o instanceof Double) return new ItemStack(Double.valueOf(Math.floor((Double)o)).intValue());
            // An enum's ordinal is used as a type id, whatever enum it is.
            if(o instanceof Enum<?>) return new ItemStack(((Enum)o).ordinal());
            if(o instanceof Player) return ((Player)o).getItemInHand();
            if(o instanceof String) return toPlayer(o,caller).getItemInHand();
            // Location and block give one item of the block's type with the block's data value as
            // durability.
            if(o instanceof Location) return new ItemStack(((Location) o).getBlock().getType(),1,(short)((Location) o).getBlock().getData());
            if(o instanceof Block) return new ItemStack(((Block) o).getType(),1,(short)((Block) o).getData());
            // A block state builds its item from its material data with amount 1.
            if(o instanceof BlockState) return ((BlockState) o).getData().toItemStack(1);
        }catch(Throwable t){
            throw new ConvertException(o,"itemstack", t.getMessage());
        }
        throw new ConvertException(o,"itemstack");
    }

    /**
     * Resolves a world. Numbers index the server's world list, so 0 is the first world; an index
     * out of range fails inside the try and becomes a ConvertException.
     */
    public static World toWorld(Object o, VarCaller caller){
        if(o instanceof World) return (World) o;
        try{
            // Null falls back to the first loaded world.
            if(o==null) return Bukkit.getWorlds().get(0);
            if(o instanceof Integer) return Bukkit.getWorlds().get((Integer) o);
            if(o instanceof Double) return Bukkit.getWorlds().get(Double.valueOf(Math.floor(((Double) o))).intValue());
            if(o instanceof Enum<?>) return Bukkit.getWorlds().get(((Enum) o).ordinal());
            // Names are resolved by Parser, which also receives the caller.
            if(o instanceof String) return Parser.parseWorld(((String) o),caller);
            if(o instanceof Location) return ((Location)o).getWorld();
            if(o instanceof Block) return ((Block)o).getWorld();
            if(o instanceof BlockState) return ((BlockState)o).getWorld();
            if(o instanceof Entity) return ((Entity)o).getWorld();
        }catch(Throwable t){
            throw new ConvertException(o,"world", t.getMessage());
        }
        throw new ConvertException(o,"world");
    }

    /**
     * Resolves an entity. Null and an id with no match give null rather than throwing.
     */
    public static Entity toEntity(Object o, VarCaller caller){
        if(o instanceof Entity) return (Entity) o;
        try{
            if(o==null) return null;
            // A double is floored into an integer id first so it takes the id search below.
            if(o instanceof Double) o=Double.valueOf(Math.floor((Double) o)).intValue();
            if(o instanceof Integer) {
                // Linear search over every entity of every loaded world, returning the first with
                // that id.
                for(World w:Bukkit.getWorlds()) for(Entity e:w.getEntities()) {
                    if (e.getEntityId()==(Integer)o) return e;
                }
                return null;
            }
            // A string is read only as a player name.
            if(o instanceof String) return Converter.toPlayer(o,caller);
            if(o instanceof OfflinePlayer) return ((OfflinePlayer) o).getPlayer();
        }catch(Throwable t){
            throw new ConvertException(o,"entity", t.getMessage());
        }
        throw new ConvertException(o,"entity");
    }

    /**
     * Resolves an online player. Strings go through Parser, inventories through their holder, and
     * offline players through getPlayer.
     */
    public static Player toPlayer(Object o, VarCaller caller){
        if(o instanceof Player) return (Player) o;
        try{
            if(o==null) return null;
            if(o instanceof String) return Parser.parsePlayer((String) o,caller);
            // The holder is cast to Player, so an inventory held by anything else fails the cast
            // and becomes a ConvertException.
            if(o instanceof Inventory) return (Player) ((Inventory)o).getHolder();
            if(o instanceof OfflinePlayer) return ((OfflinePlayer) o).getPlayer();
            // Reached only for entities that are not players, so the cast fails and becomes a
            // ConvertException.
            if(o instanceof Entity) return (Player)o;
        }catch(Throwable t){
            throw new ConvertException(o,"player", t.getMessage());
        }
        throw new ConvertException(o,"player");
    }

    /**
     * Resolves a player record that need not be online. A string goes to Bukkit's name lookup;
     * everything else goes through toPlayer.
     */
    public static OfflinePlayer toOfflinePlayer(Object o, VarCaller caller){
        if(o instanceof OfflinePlayer) return (OfflinePlayer) o;
        try{
            if(o==null) return null;
            if(o instanceof String) return Bukkit.getOfflinePlayer(((String) o));
            // A ConvertException thrown by toPlayer is caught below too and rethrown as an
            // "offline player" error with its message.
            return toPlayer(o,caller);
        }catch(Throwable t){
            throw new ConvertException(o,"offline player", t.getMessage());
        }

    }

    /**
     * Builds a region; a block gives a cube spanning from its corner to the corner one step
     * further on each axis.
     */
    public static Region toRegion(Object o, VarCaller caller){
        if(o instanceof Region) return (Region) o;
        try{
            if (o instanceof Block){
                Block b =(Block)o;
                return new CubeRegion(b.getLocation(),b.getLocation().clone().add(1,1,1));
            }
            // Positions and numbers are resolved to a block with toBlock's rules, then turned into
            // that block's cube.
            if (o instanceof Location || o instanceof Vector || o instanceof Integer |o instanceof Double)
                return toRegion(toBlock(o,caller),caller);
            // Any other type is sent to the catch below so it leaves as a ConvertException for
            // "region".
            throw new Exception();
        }catch(Throwable t){
            throw new ConvertException(o,"region", t.getMessage());
        }
    }

    /**
     * Makes a list view of a value. A list is returned as the same instance, so changes reach the
     * original, while other collections are copied into a new ArrayList.
     */
    public static List<Object> toList(Object o,VarCaller caller){
        if(o instanceof List<?>) return (List<Object>)o;
        if(o instanceof Collection) return new ArrayList(((Collection) o));
        // A region becomes the list of its blocks by converting their collection.
        if(o instanceof Region) return toList(((Region) o).getBlocks(),caller);
        // Arrays.asList keeps the array as its backing store, so the result cannot grow or shrink.
        if(o instanceof Object[]) return Arrays.asList(((Object[])o));
        try{
            if(o==null) return new ArrayList<Object>();
            if(o instanceof String){
                List<Object> v = new ArrayList<Object>();
                // A string splits into one-character strings, e.g. "ab" gives ["a", "b"].
                for(Character c:((String) o).toCharArray())v.add(c.toString());
                return v;
            }
            // Single values of these types are wrapped in a one-element list; any type outside
            // this set throws ConvertException.
            if(o instanceof Boolean||o instanceof Double||o instanceof Integer||o instanceof Enum<?>
                    || o instanceof Vector||o instanceof Location||o instanceof Block||o instanceof BlockState
                    || o instanceof Entity || o instanceof OfflinePlayer||o instanceof ItemStack
                    || o instanceof World || o instanceof Inventory|| o instanceof VarProgram
                    || o instanceof PotionEffect){
                List<Object> v = new ArrayList<Object>();
                v.add(o);
                return v;
            }
        }catch(Throwable t){
            throw new ConvertException(o,"array", t.getMessage());
        }
        throw new ConvertException(o,"array");
    }

    /**
     * Makes a table view of a value. An existing Hashtable is returned as the same instance; other
     * maps are copied.
     */
    public static Hashtable<Object,Object> toHashtable(Object o, VarCaller caller){
        if(o instanceof Hashtable<?,?>) return (Hashtable<Object,Object>)o;
        if(o instanceof Map) return new Hashtable(((Map) o));
        if(o==null) return new Hashtable<Object, Object>();
        // A collection maps each element to itself, so duplicates collapse to one entry; a null
        // element makes Hashtable.put throw, and since this runs before the try that exception is
        // not wrapped.
        if(o instanceof Collection){
            Hashtable t = new Hashtable<Object,Object>();
            for(Object x:(Collection<Object>) o) t.put(x,x);
            return t;
        }
        try{
            if(o instanceof Inventory){
                Inventory inv = (Inventory)o;
                Hashtable t = new Hashtable<Object,Object>();
                int size = inv.getSize();
                // Slot index maps to item. Empty slots are left out, as Hashtable takes no null.
                for(int i=0;i<size;i++) if(inv.getItem(i)!=null) t.put(i,inv.getItem(i));
                return t;
            }
            // Single values of these types become a one-entry table mapping the value to itself.
            if(o instanceof Boolean||o instanceof Double||o instanceof Integer||o instanceof Enum<?>
                    || o instanceof Vector||o instanceof Location||o instanceof Block||o instanceof BlockState
                    || o instanceof Entity || o instanceof  OfflinePlayer){
                Hashtable t = new Hashtable();
                t.put(o,o);
                return t;
            }
        }catch(Throwable t){
            throw new ConvertException(o,"hashtable", t.getMessage());
        }
        throw new ConvertException(o,"hashtable");
    }

    /**
     * Resolves an inventory. Null gives null, and a string is read as a player name whose
     * inventory is used.
     */
    public static Inventory toInventory(Object o, VarCaller caller){
        if(o instanceof Inventory) return (Inventory) o;
        try{
            if(o==null) return null;
            // Players and container block states are both inventory holders, so this one test
            // covers them.
            if(o instanceof InventoryHolder) return ((InventoryHolder) o).getInventory();
            if(o instanceof String) return toPlayer(o,caller).getInventory();
            // A block is tried again through its state; a state that holds no inventory matches no
            // rule and ends in ConvertException.
            if(o instanceof Block) return toInventory(((Block)o).getState(),caller);
            // Numbers, enums, vectors and locations pick a block by toBlock's rules, then that
            // block's inventory.
            if(o instanceof Double || o instanceof Integer || o instanceof Enum<?>
                    || o instanceof Vector || o instanceof Location) return toInventory(toBlock(o,caller), caller);
        }catch(Throwable t){
            throw new ConvertException(o,"inventory", t.getMessage());
        }
        throw new ConvertException(o,"inventory");
    }

    /**
     * Only a program itself or null is accepted; every other value throws ConvertException.
     */
    public static VarProgram toVarProgram(Object o, VarCaller caller){
        if (o instanceof VarProgram)return(VarProgram)o;
        try{
            if (o==null) return null;
        }catch(Throwable t){throw new ConvertException(o,"VarProgram", t.getMessage());}
        throw new ConvertException(o,"VarProgram");
    }

    /**
     * Only a potion effect itself or null is accepted; every other value throws ConvertException.
     */
    public static PotionEffect toPotionEffect(Object o,VarCaller caller){
        if (o instanceof PotionEffect) return (PotionEffect)o;
        try{
            if (o==null) return null;
        }catch(Throwable t){throw new ConvertException(o,"potion effect", t.getMessage());}
        throw new ConvertException(o,"potion effect");
    }

}
