/*
 * Turns script text into Bukkit values. parse picks a type by trying checks in a fixed order and
 * hands the string to the matching parseX method. The parseX methods split on ':' and fill missing
 * or unreadable fields with defaults instead of failing. Worlds are resolved by exact name, then
 * by name prefix, then by the caller's location world, then by the first loaded world.
 */
package me.rennotia.varscript.utils;

import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.exception.ParseException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Parser {

    static public Object parse(String s, VarCaller c){
        if(s.equals(""))return null;
        // Order decides ties: text that resolves to an online player or a world wins before any
        // numeric pattern is tried, so text such as "5" becomes a number only when no player or
        // world matches it.
        if(s.startsWith("^"))return parseItemStack(s,c);
        if(Bukkit.getPlayer(s)!=null)return Bukkit.getPlayer(s);
        if(Bukkit.getWorld(s)!=null)return Bukkit.getWorld(s);
        // Digits beyond int range make Integer.parseInt throw NumberFormatException.
        if(s.matches("[-]?[0-9][0-9]*"))return Integer.parseInt(s);
        if(s.matches("[-]?[0-9][0-9]*[.][0-9]*"))return Double.parseDouble(s);
        // Integer fields go here, so "10:64:-3:world" is a block. "10.5:64:-3:world" fails this
        // pattern and becomes a Location, and "10:64:-3", with no fourth field, becomes a Vector.
        if(s.matches("[-]?[0-9]*:[-]?[0-9]*:[-]?[0-9]*:.*"))return parseBlock(s, c);
        if(s.matches("[-]?[0-9]*[.]?[0-9]*:[-]?[0-9]*[.]?[0-9]*:[-]?[0-9]*[.]?[0-9]*:.*"))return parseLocation(s, c);
        if(s.matches("[-]?[0-9]*[.]?[0-9]*:[-]?[0-9]*[.]?[0-9]*:[-]?[0-9]*[.]?[0-9]*"))return parseVector(s, c);
        throw new ParseException(s);
    }

    static public ItemStack parseItemStack(String s, VarCaller c){
        if(s.startsWith("^"))s=s.substring(1);
        String[] ss = s.split(":");
        Material m = null;
        short data = 0;
        int amount = 1;
        try{ m = Material.getMaterial(Integer.parseInt(ss[0]));} catch(Throwable e){}
        if(m==null) try{ m = Converter.toEnum(ss[0],null,Material.values());}catch (Throwable t){}
        // ss[1] is read outside any try, so the text needs at least one colon after the material.
        data = Converter.toMatData(m, ss[1]);
        try{amount=Integer.parseInt(ss[2]);}catch(Throwable e){}
        // amount stays 1 when the third field is absent or not a number, and an unresolved
        // material gives null rather than an exception.
        if(m==null) return null;
        return new ItemStack(m,amount,data);
    }

    static public Location parseLocation(String s, VarCaller c){
        String[] ss = s.split(":");
        double x=0,y=0,z=0;
        World w=null;
        try{ x=Double.parseDouble(ss[0]);}catch(Throwable e){}
        try{ y=Double.parseDouble(ss[1]);}catch(Throwable e){}
        try{ z=Double.parseDouble(ss[2]);}catch(Throwable e){}
        try{ w=Bukkit.getWorld(ss[3]); if(w==null) for(World v:Bukkit.getWorlds()) if(v.getName().startsWith(ss[3])){w=v; break;}}catch(Throwable e){}
        try{ if(w==null) w=c.getLocation().getWorld();}catch(Throwable e){}
        if(w==null) w=Bukkit.getWorlds().get(0);
        return new Location(w,x,y,z);
    }

    static public Vector parseVector(String s, VarCaller c){
        String[] ss = s.split(":");
        double x=0,y=0,z=0;
        try{ x=Double.parseDouble(ss[0]);}catch(Throwable e){}
        try{ y=Double.parseDouble(ss[1]);}catch(Throwable e){}
        try{ z=Double.parseDouble(ss[2]);}catch(Throwable e){}
        return new Vector(x, y, z);
    }

    static public Block parseBlock(String s, VarCaller c){
        String[] ss = s.split(":");
        int x=0,y=0,z=0;
        World w=null;
        try{ x=Integer.parseInt(ss[0]);}catch(Throwable e){}
        try{ y=Integer.parseInt(ss[1]);}catch(Throwable e){}
        try{ z=Integer.parseInt(ss[2]);}catch(Throwable e){}
        try{ w=Bukkit.getWorld(ss[3]); if(w==null) for(World v:Bukkit.getWorlds()) if(v.getName().startsWith(ss[3])){w=v; break;};}catch(Throwable e){}
        try{ if(w==null) w=c.getLocation().getWorld();}catch(Throwable e){}
        if(w==null) w=Bukkit.getWorlds().get(0);
        return w.getBlockAt(x, y, z);
    }

    static public World parseWorld(String s, VarCaller c){
        World w = Bukkit.getWorld(s);
        if(w!=null) return w;
        for(World v:Bukkit.getWorlds()) if(v.getName().startsWith(s)) return v;
        return Bukkit.getWorlds().get(0);
    }

    static public Player parsePlayer(String s, VarCaller c){
        Player p = Bukkit.getPlayer(s);
        if(p!=null) return p;
        for(Player x:Bukkit.getOnlinePlayers()) if(x.getName().equalsIgnoreCase(s)) return x;
        // This is reached only when both lookups fail, so it returns null.
        return p;
    }

}
