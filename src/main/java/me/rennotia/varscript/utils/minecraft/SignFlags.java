package me.rennotia.varscript.utils.minecraft;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * The signs flagged as program signs, keyed by world and block. They are kept in signs.txt in the
 * plug-in's data folder, one line "WORLD X Y Z" per sign, so a player cannot flag a sign by
 * writing on it.
 */
public class SignFlags {

    private static File loaded;
    // key -> line of signs.txt
    private static Map<String, String> signs = new HashMap<String, String>();

    private static String key(String world, Vector v){
        return world + ":" + StringUtils.codeVector(v);
    }

    private static File file(){
        return new File(Varscript.plugin.getDataFolder(), "signs.txt");
    }

    // reads signs.txt again whenever the plug-in's data folder is another one
    private static synchronized Map<String, String> signs(){
        File f = file();
        if(f.equals(loaded)) return signs;
        loaded = f;
        signs = new HashMap<String, String>();
        if(!f.exists()) return signs;
        try{
            BufferedReader in = new BufferedReader(new FileReader(f));
            try{
                for(String line = in.readLine(); line != null; line = in.readLine()){
                    String[] p = line.trim().split(" ");
                    if(p.length != 4) continue;
                    Vector v = new Vector(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
                    signs.put(key(p[0], v), line.trim());
                }
            } finally { in.close(); }
        } catch (IOException e){
            Varscript.plugin.getLogger().warning("can not read " + f + ": " + e.getMessage());
        }
        return signs;
    }

    public static synchronized boolean isFlagged(Block block){
        return signs().containsKey(key(block.getWorld().getName(), new Vector(block.getX(), block.getY(), block.getZ())));
    }

    public static synchronized void setFlagged(Block block) throws IOException {
        String line = block.getWorld().getName() + " " + block.getX() + " " + block.getY() + " " + block.getZ();
        signs().put(key(block.getWorld().getName(), new Vector(block.getX(), block.getY(), block.getZ())), line);
        File f = file();
        f.getParentFile().mkdirs();
        PrintWriter out = new PrintWriter(new FileWriter(f));
        try{
            for(String s : signs.values()) out.println(s);
        } finally { out.close(); }
    }
}
