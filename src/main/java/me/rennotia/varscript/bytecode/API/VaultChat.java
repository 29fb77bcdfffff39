/*
 * Adds Vault-backed commands to a command list at fixed indices under 250. The command at (250, 0,
 * 3) always pushes whether an Economy registration was found. The command at (250, 3, 0) is added
 * only when that registration exists, and it pops a string, a world and a string and discards
 * them.
 */
package me.rennotia.varscript.bytecode.API;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultChat {

    /**
     * Resolved once when the class is initialized, so an Economy provider registered later is not
     * seen.
     */
    private static RegisteredServiceProvider<Economy> economyProvider =  Bukkit.getServer().getServicesManager().getRegistration(Economy.class);

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                v.push(economyProvider!=null);
            }
        },250, 0,3);
        // Without a provider only the availability check is registered, and the list is returned
        // unchanged otherwise.
        if(economyProvider==null)return clist;
        clist.set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                // only consumes its three arguments
                v.popString();
                v.popWorld();
                v.popString();
            }
        },250, 3,0);
        return clist;
    }
}
