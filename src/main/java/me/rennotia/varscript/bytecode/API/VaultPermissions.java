/*
 * Exposes Vault's Permission service to scripts as commands stored in a command list under index
 * 250. The entry at (250, 0, 2) always reports whether a provider registration exists. Entries
 * (250, 2, 0) through (250, 2, 20) are added only when it does, and each one wraps a single
 * Permission call. Arguments come off the stack with the last-pushed value popped first. Queries
 * push their result, while mutators discard Vault's return value and leave their target on the
 * stack.
 */
package me.rennotia.varscript.bytecode.API;

import java.util.Arrays;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultPermissions {

    /**
     * Looked up once at class initialization, so the result reflects only what was registered at
     * that moment.
     */
    private static RegisteredServiceProvider<Permission> permissionProvider = Bukkit.getServer().getServicesManager().getRegistration(Permission.class);

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                v.push(permissionProvider!=null);
            }
        },250,0,2);
        if(permissionProvider==null)return clist;
        // The provider is fetched once per apply call, and every command built below captures that
        // same instance.
        final Permission api=permissionProvider.getProvider();
        // commands that modify permissions peek their target, leaving it on the stack
        clist.set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                // Pop order is the reverse of push order: the script pushes the player name, then
                // the world, then the permission, and only the boolean result is left behind.
                String perm = v.popString();
                World w = v.popWorld();
                String p = v.popString();
                v.push(api.has(w, p, perm));
            }
        },250,2,0).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm = v.popString();
                Player p = v.popPlayer();
                v.push(api.has(p, perm));
            }
        },250,2,1).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                // Takes no arguments and converts the provider's group array with
                // Converter.toList, passing the calling context along.
                v.push(Converter.toList(api.getGroups(), v.getCaller()));
            }
        },250,2,2).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                v.push(api.getName());
            }
        },250,2,3).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                // Arrays.asList wraps the returned array as a fixed-size list view rather than
                // building a new list.
                v.push(Arrays.asList(api.getPlayerGroups(v.popPlayer())));
            }
        },250,2,4).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                // The world is popped before the player name, so the name must have been pushed
                // first.
                World w = v.popWorld();
                v.push(Arrays.asList(api.getPlayerGroups(w,v.popString())));
            }
        },250,2,5).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                v.push(api.getPrimaryGroup(v.popPlayer()));
            }
        },250,2,6).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                World w = v.popWorld();
                v.push(api.getPrimaryGroup(w,v.popString()));
            }
        },250,2,7).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm = v.popString();
                World w = v.popWorld();
                // Worked example: with the stack [group, world, perm], after this command runs the
                // stack holds only [group], which the next call can reuse.
                String g = v.peekString();
                api.groupAdd(w,g,perm);
            }
        },250,2,8).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm = v.popString();
                World w = v.popWorld();
                String g = v.popString();
                // Unlike (250, 2, 8) and (250, 2, 10), this query pops the group name and replaces
                // it with the boolean answer.
                v.push(api.groupHas(w, g, perm));
            }
        },250,2,9).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm = v.popString();
                World w = v.popWorld();
                String g = v.peekString();
                api.groupRemove(w, g, perm);
            }
        },250,2,10).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm=v.popString();
                Player p = v.peekPlayer();
                // The player stays on the stack, so several permissions can be added to the same
                // player one command after another.
                api.playerAdd(p,perm);
            }
        },250,2,11).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm=v.popString();
                World w=v.popWorld();
                String p = v.peekString();
                api.playerAdd(w,p,perm);
            }
        },250,2,12).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String  g=v.popString();
                Player p = v.peekPlayer();
                api.playerAddGroup(p, g);
            }
        },250,2,13).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String  g=v.popString();
                World w=v.popWorld();
                String p = v.peekString();
                api.playerAddGroup(w, p, g);
            }
        },250,2,14).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String g = v.popString();
                World w=v.popWorld();
                String p=v.popString();
                // Both playerInGroup variants consume all of their arguments and push a boolean.
                v.push(api.playerInGroup(w, p, g));
            }
        },250,2,15).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String g = v.popString();
                Player p=v.popPlayer();
                v.push(api.playerInGroup(p, g));
            }
        },250,2,16).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String g = v.popString();
                Player p=v.peekPlayer();
                // The boolean returned by Vault is dropped, so a script cannot tell whether the
                // removal took effect.
                api.playerRemoveGroup(p, g);
            }
        },250,2,17).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String g = v.popString();
                World w=v.popWorld();
                String p=v.peekString();
                api.playerRemoveGroup(w, p, g);
            }
        },250,2,18).set(new VarCommand(){
            @Override
            public void apply(VarHandler v) {
                String perm=v.popString();
                Player p = v.peekPlayer();
                api.playerRemove(p, perm);
            }
        },250,2,19).set(new VarCommand(){
                @Override
                public void apply(VarHandler v) {
                    String perm = v.popString();
                    World w=v.popWorld();
                    // Mirrors (250, 2, 12) for removal: the permission and world are consumed and
                    // the player name is left on top of the stack.
                    String p=v.peekString();
                    api.playerRemove(w, p, perm);
                }
        },250,2,20);
        return clist;
    }

}
