package me.rennotia.varscript.commands;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.exception.CompileException;

import org.bukkit.command.CommandSender;

/**
 * What the buffer, file, URL, compile and run commands share. Each method that can fail tells the
 * sender in one line and returns null.
 */
final class Carrier {

    private Carrier(){}

    /**
     * A file named relative to the plugin's data folder.
     */
    static File file(String name){
        return new File(Varscript.plugin.getDataFolder(), name);
    }

    static byte[] readFile(CommandSender sender, String name){
        File f = file(name);
        if(!f.isFile()){
            sender.sendMessage("no file " + name);
            return null;
        }
        try{
            return Files.readAllBytes(f.toPath());
        }catch (IOException e){
            sender.sendMessage("can not read file " + name + ": " + e.getMessage());
            return null;
        }
    }

    static byte[] readURL(CommandSender sender, String url){
        try (InputStream in = new URL(url).openStream()){
            return in.readAllBytes();
        }catch (MalformedURLException e){
            sender.sendMessage("bad URL " + url + ": " + e.getMessage());
            return null;
        }catch (IOException e){
            sender.sendMessage("can not read URL " + url + ": " + e);
            return null;
        }
    }

    static boolean writeFile(CommandSender sender, String name, byte[] bytes){
        File f = file(name);
        try{
            if(f.getParentFile()!=null) f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
            sender.sendMessage(bytes.length + " bytes written to " + name);
            return true;
        }catch (IOException e){
            sender.sendMessage("can not write file " + name + ": " + e.getMessage());
            return false;
        }
    }

    static String text(byte[] bytes){
        return bytes==null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] compile(CommandSender sender, String source){
        if(source==null) return null;
        try{
            return Varscript.plugin.getRuntime().getCompiler().compile(source);
        }catch (CompileException e){
            sender.sendMessage("compile error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Starts the code with the sender as caller; the runtime reports its id and its result.
     */
    static boolean run(CommandSender sender, byte[] code){
        if(code==null) return true;
        Varscript.plugin.getRuntime().start(code, new VarCaller(sender), null, null, true);
        return true;
    }

    /**
     * Puts the text into the sender's buffer and says how long it is.
     */
    static boolean toBuffer(CommandSender sender, String text){
        if(text==null) return true;
        Varscript.plugin.getRuntime().setBuffer(sender, text);
        sender.sendMessage("buffer: " + text.length() + " chars");
        return true;
    }

    static String buffer(CommandSender sender){
        return Varscript.plugin.getRuntime().getBuffer(sender);
    }
}
