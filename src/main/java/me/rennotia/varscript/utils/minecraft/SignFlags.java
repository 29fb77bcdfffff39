package me.rennotia.varscript.utils.minecraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;

import me.rennotia.varscript.Varscript;

import org.bukkit.block.Block;

/**
 * The signs flagged as program signs, keyed by world and block. They are kept in signs.txt in the
 * plug-in's data folder, one line "WORLD X Y Z" per sign, so a player cannot flag a sign by
 * writing on it.
 */
public class SignFlags {

    private static File file(){
        return new File(Varscript.plugin.getDataFolder(), "signs.txt");
    }

    private static String key(Block block){
        return block.getWorld().getName() + " " + block.getX() + " " + block.getY() + " " + block.getZ();
    }

    private static List<String> lines() throws IOException {
        File f = file();
        return f.exists() ? Files.readAllLines(f.toPath()) : List.of();
    }

    public static synchronized boolean isFlagged(Block block){
        try{
            return lines().contains(key(block));
        } catch (IOException e){
            Varscript.plugin.getLogger().warning("can not read " + file() + ": " + e.getMessage());
            return false;
        }
    }

    public static synchronized void setFlagged(Block block) throws IOException {
        if(lines().contains(key(block))) return;
        file().getParentFile().mkdirs();
        Files.writeString(file().toPath(), key(block) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
