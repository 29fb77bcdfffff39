/*
 * Decodes the buffer's text coding into bytes and shows them as uppercase two-digit hex, separated
 * by spaces.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vshex: shows the bytes coded in the buffer in hex.
 */
public class CommandViewBufferHex implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        String s = "";
        // Each byte gets a trailing space, and the last one is trimmed at the end: bytes 10 and -1
        // show as "0A FF".
        for(byte b:StringUtils.decodeBytes(Carrier.buffer(sender))) s += String.format("%02X ", b);
        sender.sendMessage(s.trim());
        return true;
    }
}
