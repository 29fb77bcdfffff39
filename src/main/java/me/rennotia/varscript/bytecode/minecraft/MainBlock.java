/*
 * Registers block opcodes 0xB0–0xBE on the given command list. Each opcode is an anonymous
 * VarCommand that works on the VarHandler's operand stack. Operands are popped in reverse of the
 * order a script pushes them, so a command taking a block and an offset pops the offset first.
 * Queries pop the block and push a result. Mutating commands pop their argument and then peek the
 * block, which leaves it on the stack for further calls.
 */
package me.rennotia.varscript.bytecode.minecraft;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

@SuppressWarnings("UnusedDeclaration")
public class MainBlock {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() // 0xB0
        {
            @Override public void apply(VarHandler v) {
                Block b = v.popLocation().getBlock();
                // Builds a one-item stack from the block's type and data value, narrowing the data
                // to short. The location is consumed and is not pushed back.
                v.push(new ItemStack(b.getType(),1,(short)b.getData()));
            }
        },0xB0).set(new VarCommand() // 0xB1
        {
            @Override public void apply(VarHandler v) {
                ItemStack is = v.popItemStack();
                // Only materials that are blocks get placed; for any other item the command does
                // nothing. The final false turns physics off, so neighbouring blocks are not
                // updated.
                if(is.getType().isBlock()) v.peekBlock().setTypeIdAndData(is.getTypeId(),is.getData().getData(),false);
            }
        },0xB1).set(new VarCommand() // 0xB2
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getBlockPower());
            }
        },0xB2).set(new VarCommand() // 0xB3
        {
            @Override public void apply(VarHandler v) {
                // The drop collection is turned into a script list by Converter, with the caller
                // passed along.
                v.push(Converter.toList(v.popBlock().getDrops(),v.getCaller()));
            }
        },0xB3).set(new VarCommand() // 0xB4
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getBiome());
            }
        },0xB4).set(new VarCommand() // 0xB5
        {
            @Override public void apply(VarHandler v) {
                // The value is resolved against Biome.values() before the block, still on the
                // stack, is changed.
                Biome b = v.popEnum(Biome.values());
                v.peekBlock().setBiome(b);
            }
        },0xB5).set(new VarCommand() // 0xB6
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getX());
            }
        },0xB6).set(new VarCommand() // 0xB7
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getY());
            }
        },0xB7).set(new VarCommand() // 0xB8
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getZ());
            }
        },0xB8).set(new VarCommand() // 0xB9
        {
            @Override public void apply(VarHandler v) {
                int offset = v.popInteger();
                // The script pushes the block, then the offset. For example, a block at x=10 with
                // offset -3 yields the block at x=7. 0xBA and 0xBB do the same on y and z.
                v.push(v.popBlock().getRelative(offset,0,0));
            }
        },0xB9).set(new VarCommand() // 0xBA
        {
            @Override public void apply(VarHandler v) {
                int offset = v.popInteger();
                v.push(v.popBlock().getRelative(0,offset,0));
            }
        },0xBA).set(new VarCommand() // 0xBB
        {
            @Override public void apply(VarHandler v) {
                int offset = v.popInteger();
                v.push(v.popBlock().getRelative(0,0,offset));
            }
        },0xBB).set(new VarCommand() // 0xBC
        {
            @Override public void apply(VarHandler v) {
                Vector offset = v.popVector();
                // Vector components are floored to whole blocks, so an offset of (1.7, -0.2, 0)
                // moves by (1, -1, 0).
                v.push(v.popBlock().getRelative(offset.getBlockX(),offset.getBlockY(),offset.getBlockZ()));
            }
        },0xBC).set(new VarCommand() // 0xBD
        {
            @Override public void apply(VarHandler v) {
                v.push(v.popBlock().getLightLevel());
            }
        },0xBD).set(new VarCommand() // 0xBE
        {
            @Override public void apply(VarHandler v) {
                // Writes the popped block state back to the world. The boolean returned by
                // update() is discarded and nothing is pushed.
                v.popBlockState().update();
            }
        },0xBE);
        return clist;
    }

}
