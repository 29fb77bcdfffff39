/*
 * Registers inventory opcodes 0xE0–0xEE that create standalone inventories and read or change
 * their slots and contents through the VarHandler stack. A new inventory gets a
 * FakeInventoryHolder, which is handed the inventory only after creation because
 * Bukkit.createInventory needs the holder first. Arguments are popped before the inventory.
 * Modifying commands peek the inventory so it remains on the stack.
 */
package me.rennotia.varscript.bytecode.minecraft;

import java.util.List;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.minecraft.FakeInventoryHolder;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("UnusedDeclaration")
public class MainInventory {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() // 0xE0
        {
            @Override public void apply(VarHandler v) {
                InventoryType type = v.popEnum(InventoryType.values());
                FakeInventoryHolder fake = new FakeInventoryHolder();
                Inventory inv = Bukkit.createInventory(fake, type);
                fake.setInventory(inv);
                v.push(inv);
            }
        },0xE0).set(new VarCommand() // 0xE1
        {
            @Override public void apply(VarHandler v) {
                String title = v.popString();
                // The title is on top with the size beneath it, so scripts push size, then title.
                int size = v.popInteger();
                FakeInventoryHolder fake = new FakeInventoryHolder();
                Inventory inv = Bukkit.createInventory(fake, size,title);
                fake.setInventory(inv);
                v.push(inv);
            }
        },0xE1).set(new VarCommand() // 0xE2
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popInventory().getSize());
            }
        },0xE2).set(new VarCommand() // 0xE3
        {
            @Override public void apply(VarHandler v) {
                // For inventories made by 0xE0 or 0xE1, this pushes their FakeInventoryHolder.
                v.push(v.popInventory().getHolder());
            }
        },0xE3).set(new VarCommand() // 0xE4
        {
            @Override public void apply(VarHandler v) {
                int slot = v.popInteger();
                // Scripts push the inventory, then the slot index.
                v.push(v.popInventory().getItem(slot));
            }
        },0xE4).set(new VarCommand() // 0xE5
        {
            @Override public void apply(VarHandler v) {
                int slot = v.popInteger();
                ItemStack item = v.popItemStack();
                // Expects inventory, item and slot pushed in that order. The inventory stays on
                // the stack.
                v.peekInventory().setItem(slot,item);
            }
        },0xE5).set(new VarCommand() // 0xE6
        {
            @Override public void apply(VarHandler v) {
                ItemStack item = v.popItemStack();
                // The map that addItem returns for items that did not fit is discarded, so any
                // overflow is silently lost.
                v.peekInventory().addItem(item);
            }
        },0xE6).set(new VarCommand() // 0xE7
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popInventory().getType());
            }
        },0xE7).set(new VarCommand() // 0xE8
        {
            @Override public void apply(VarHandler v) {
                ItemStack is = v.popItemStack();
                // The map of items that could not be removed is discarded as well.
                v.peekInventory().removeItem(is);
            }
        },0xE8).set(new VarCommand() // 0xE9
        {
            @Override public void apply(VarHandler v) {
                int amount = v.popInteger();
                int id = v.popInteger();
                // Pops amount, then material id, then the inventory, and pushes the boolean from
                // contains(id, amount).
                v.push(v.popInventory().contains(id, amount));
            }
        },0xE9).set(new VarCommand() // 0xEA
        {
            @Override public void apply(VarHandler v) {
                int amount = v.popInteger();
                ItemStack is = v.popItemStack();
                // Uses the same operand order as 0xE9 but matches by item stack instead of id.
                v.push(v.popInventory().contains(is, amount));
            }
        },0xEA).set(new VarCommand() // 0xEB
        {
            @Override public void apply(VarHandler v) {
                ItemStack[] list = v.popInventory().getContents();
                v.push(Converter.toList(list,v.getCaller()));
            }
        },0xEB).set(new VarCommand() // 0xEC
        {
            @Override public void apply(VarHandler v) {
                List<Object> list = v.popList();
                ItemStack[] iss = new ItemStack[list.size()];
                // Each list element is converted to an ItemStack by Converter. The array takes the
                // list's length, so an empty list yields an empty array.
                for(int i=0;i<iss.length;i++) iss[i]=Converter.toItemStack(list.get(i),v.getCaller());
                v.peekInventory().setContents(iss);
            }
        },0xEC).set(new VarCommand() // 0xED
        {
            @Override public void apply(VarHandler v) {
                int id = v.popInteger();
                // Pushes the first slot index holding that material id, or -1 when no slot does.
                v.push(v.popInventory().first(id));
            }
        },0xED).set(new VarCommand() // 0xEE
        {
            @Override public void apply(VarHandler v) {
                ItemStack is = v.popItemStack();
                // Works like 0xED but matches a whole ItemStack.
                v.push(v.popInventory().first(is));
            }
        },0xEE);
        return clist;
    }

}
