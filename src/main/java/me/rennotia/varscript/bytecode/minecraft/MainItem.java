/*
 * Registers item opcodes 0x80–0x8E that build CraftItemStack objects and read or set type,
 * durability and amount. They also translate enchantments between Enchantment objects and numeric
 * ids. An item's arguments come either from the stack (0x80) or from operands read inline from the
 * bytecode (0x81). Setters pop the new value and peek the item, so the item stays on the stack.
 * Enchantment maps are exchanged as Hashtables keyed by enchantment id.
 */
package me.rennotia.varscript.bytecode.minecraft;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("UnusedDeclaration")
public class MainItem {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() {  // 0x80
            @Override public void apply(VarHandler v) {
                int data = v.popInteger();
                int id = v.popInteger();
                int amount = v.popInteger();
                // Pops data, id, then amount, so scripts push amount, id, data. The data is
                // narrowed to short.
                v.push(new CraftItemStack(id, amount,(short)data));
            }
        },0x80).set(new VarCommand() { // 0x81
            @Override public void apply(VarHandler v) {
                // The operands follow the opcode in the bytecode rather than sitting on the stack.
                // They are read in order: id and data through readShort, then amount through read.
                int id=v.readShort();
                int data=v.readShort();
                int amount=v.read();
                v.push(new CraftItemStack(id, amount,(short)data));
            }
        },0x81).set(new VarCommand() { // 0x82
            @Override public void apply(VarHandler v) {
                v.push(v.popItemStack().getType());
            }
        },0x82).set(new VarCommand() { // 0x83
            @Override public void apply(VarHandler v) {
                v.push(v.popItemStack().getTypeId());
            }
        },0x83).set(new VarCommand() { // 0x84
            @Override public void apply(VarHandler v) {
                // Durability is a short, so it is widened to int before pushing so the script gets
                // an integer.
                v.push((int)v.popItemStack().getDurability());
            }
        },0x84).set(new VarCommand() { // 0x85
            @Override public void apply(VarHandler v) {
                v.push(v.popItemStack().getAmount());
            }
        },0x85).set(new VarCommand() { // 0x86
            @Override public void apply(VarHandler v) {
                // The value is resolved against Material.values() before the item, kept on the
                // stack, is changed.
                Material m = v.popEnum(Material.values());
                v.peekItemStack().setType(m);
            }
        },0x86).set(new VarCommand() { // 0x87
            @Override public void apply(VarHandler v) {
                int m = v.popInteger();
                v.peekItemStack().setTypeId(m);
            }
        },0x87).set(new VarCommand() { // 0x88
            @Override public void apply(VarHandler v) {
                int dur = v.popInteger();
                v.peekItemStack().setDurability((short)dur);
            }
        },0x88).set(new VarCommand() { // 0x89
            @Override public void apply(VarHandler v) {
                int amt = v.popInteger();
                v.peekItemStack().setAmount(amt);
            }
        },0x89).set(new VarCommand() { // 0x8A
            @SuppressWarnings("deprecation")
            @Override public void apply(VarHandler v) {
                Map<Enchantment,Integer> m = v.popItemStack().getEnchantments();
                Hashtable<Integer, Integer> n = new Hashtable<Integer, Integer>();
                // Each Enchantment key is replaced by its numeric id, with the level as the value,
                // so the script sees only integers.
                for(Map.Entry<Enchantment,Integer> x : m.entrySet())n.put(x.getKey().getId(),x.getValue());
                v.push(n);
            }
        },0x8A).set(new VarCommand() { // 0x8B
            @SuppressWarnings("deprecation")
            @Override public void apply(VarHandler v) {
                Hashtable<Object,Object> m = v.popHashtable();
                ItemStack is = v.peekItemStack();
                HashMap<Enchantment, Integer> encs = new HashMap<Enchantment, Integer>();
                for(Map.Entry<Object,Object> x : m.entrySet())
                    encs.put(Enchantment.getById(Converter.toInteger(x.getKey(),v.getCaller())),Converter.toInteger(x.getValue(),v.getCaller()));
                // Unsafe adding skips Bukkit's level and item-type checks, so any level on any
                // item is accepted.
                is.addUnsafeEnchantments(encs);
            }
        },0x8B).set(new VarCommand() { // 0x8C
            @SuppressWarnings("deprecation")
            @Override public void apply(VarHandler v) {
                int level = v.popInteger();
                int type = v.popInteger();
                // Scripts push item, enchantment id, then level. A level of 0 removes the
                // enchantment; any other level is added without limits.
                if(level!=0) v.peekItemStack().addUnsafeEnchantment(Enchantment.getById(type),level);
                else v.peekItemStack().removeEnchantment(Enchantment.getById(type));
            }
        },0x8C).set(new VarCommand() { // 0x8D
            @SuppressWarnings("deprecation")
            @Override public void apply(VarHandler v) {
                int type = v.popInteger();
                // Pops the id, then the item, and pushes whether that enchantment is present.
                v.push(v.popItemStack().containsEnchantment(Enchantment.getById(type)));
            }
        },0x8D).set(new VarCommand() { // 0x8E
            @SuppressWarnings("deprecation")
            @Override public void apply(VarHandler v) {
                int type = v.popInteger();
                // Pushes the level, which Bukkit reports as 0 when the enchantment is absent.
                v.push(v.popItemStack().getEnchantmentLevel(Enchantment.getById(type)));
            }
        },0x8E);
        return clist;
    }

}
