/*
 * Registers offline-player opcodes 0x90–0x9A through Bukkit's OfflinePlayer. They look up players
 * by name, list every known player, and read or change ban, whitelist and operator status. Queries
 * pop the player and push a boolean or location. The setters 0x96–0x98 pop the flag and peek the
 * player, leaving it on the stack.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

@SuppressWarnings("UnusedDeclaration")
public class MainOffline {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() // 0x90
        {
            @Override public void apply(VarHandler v) {
                // Looks up the popped name. Bukkit returns an OfflinePlayer even for a name that
                // has never joined.
                v.push(Bukkit.getOfflinePlayer(v.popString()));
            }
        },0x90).set(new VarCommand() // 0x91
        {
            @Override public void apply(VarHandler v) {
                // Bukkit's array of every player known to the server is converted into a script
                // list.
                v.push(Converter.toList(Bukkit.getOfflinePlayers(),v.getCaller()));
            }
        },0x91).set(new VarCommand() // 0x92
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                // Pushes the bed spawn location, which Bukkit gives as null when the player has
                // none.
                v.push(p.getBedSpawnLocation());
            }
        },0x92).set(new VarCommand() // 0x93
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                v.push(p.isBanned());
            }
        },0x93).set(new VarCommand() // 0x94
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                v.push(p.isWhitelisted());
            }
        },0x94).set(new VarCommand() // 0x95
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                v.push(p.isOnline());
            }
        },0x95).set(new VarCommand() // 0x96
        {
            @Override public void apply(VarHandler v) {
                boolean banned = v.popBoolean();
                OfflinePlayer p = v.peekOfflinePlayer();
                // Scripts push the player, then the flag. The player stays on the stack, as in
                // 0x97 and 0x98.
                p.setBanned(banned);
            }
        },0x96).set(new VarCommand() // 0x97
        {
            @Override public void apply(VarHandler v) {
                boolean whitelisted = v.popBoolean();
                OfflinePlayer p = v.peekOfflinePlayer();
                p.setWhitelisted(whitelisted);
            }
        },0x97).set(new VarCommand() // 0x98
        {
            @Override public void apply(VarHandler v) {
                boolean op = v.popBoolean();
                OfflinePlayer p = v.peekOfflinePlayer();
                // Grants operator status on true and revokes it on false.
                p.setOp(op);
            }
        },0x98).set(new VarCommand() // 0x99
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                v.push(p.isOp());
            }
        },0x99).set(new VarCommand() // 0x9A
        {
            @Override public void apply(VarHandler v) {
                OfflinePlayer p = v.popOfflinePlayer();
                // Pushes false for a name that has never joined the server.
                v.push(p.hasPlayedBefore());
            }
        },0x9A);
        return clist;
    }

}
