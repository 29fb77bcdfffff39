/*
 * Registers the script commands under opcode 191 with sub-codes 0 to 40, which read and change
 * blocks and their tile states: brewing stands, chests, spawners, dispensers, furnaces, jukeboxes,
 * note blocks, signs and skulls. A script first turns a block into a BlockState snapshot with
 * sub-code 0. Most getters pop that snapshot and push a value. Most setters pop the new value and
 * then the snapshot, change it, and push it back, so calls can be chained. Sub-code 28 is the only
 * one that calls update to write a state back. The skull commands change the block through
 * SkullBlockEdit and resend it to nearby players as packets.
 */
package me.rennotia.varscript.bytecode.minecraft;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.Duplicator;
import me.rennotia.varscript.utils.minecraft.SkullBlockEdit;

import net.minecraft.server.Packet;
import net.minecraft.server.Packet51MapChunk;

import org.bukkit.Instrument;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Chest;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.block.Dispenser;
import org.bukkit.block.DoubleChest;
import org.bukkit.block.Furnace;
import org.bukkit.block.Jukebox;
import org.bukkit.block.NoteBlock;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.CraftChunk;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class SubBlock {
    public static VarCommandList apply(VarCommandList clist){
        return clist
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // Sub-code 0 takes a snapshot of the popped block; the state commands below
                     // expect this object on the stack and cast it to the block kind they need, so
                     // a state of another kind fails with a ClassCastException.
                     v.push(v.popBlock().getState());
                 }
             },191,0)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     BrewingStand s = (BrewingStand) v.popBlockState();
                     v.push(s.getBrewingTime());
                 }
             },191,1)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     BrewingStand s = (BrewingStand) v.popBlockState();
                     // The new time lives only on the snapshot; the state is pushed again so the
                     // script can keep working on it, and the other setters below follow the same
                     // pattern.
                     s.setBrewingTime(t);
                     v.push(s);
                 }
             },191,2)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Chest s = (Chest) v.popBlockState();
                     // Gives this chest's own inventory, not the combined inventory of a double
                     // chest.
                     v.push(s.getBlockInventory());
                 }
             },191,3)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     CreatureSpawner s = (CreatureSpawner) v.popBlockState();
                     v.push(s.getSpawnedType());
                 }
             },191,4)
         .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // The entity type is popped as an enum over EntityType.values() and sits
                     // above the spawner state.
                     EntityType t = v.popEnum(EntityType.values());
                     CreatureSpawner s = (CreatureSpawner) v.popBlockState();
                     s.setSpawnedType(t);
                     v.push(s);
                 }
             },191,5)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     CreatureSpawner s = (CreatureSpawner) v.popBlockState();
                     v.push(s.getDelay());
                 }
             },191,6)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     CreatureSpawner s = (CreatureSpawner) v.popBlockState();
                     s.setDelay(t);
                     v.push(s);
                 }
             },191,7)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // Peeks rather than pops, so the dispenser state stays on the stack after it
                     // fires, and nothing is pushed.
                     Dispenser s = (Dispenser) v.peekBlockState();
                     s.dispense();
                 }
             },191,8)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     DoubleChest s = (DoubleChest) v.popBlockState();
                     v.push(s.getInventory());
                 }
             },191,9)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     DoubleChest s = (DoubleChest) v.popBlockState();
                     // Pushes the left half; sub-code 11 does the same for the right half.
                     v.push(s.getLeftSide());
                 }
             },191,10)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     DoubleChest s = (DoubleChest) v.popBlockState();
                     v.push(s.getRightSide());
                 }
             },191,11)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Furnace s = (Furnace) v.popBlockState();
                     // The short burn time is widened to int for the script.
                     v.push((int)s.getBurnTime());
                 }
             },191,12)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     Furnace s = (Furnace) v.popBlockState();
                     // The int is cut to a short, so values outside -32768 to 32767 wrap; for
                     // example, 70000 becomes 4464.
                     s.setBurnTime((short)t);
                     v.push(s);
                 }
             },191,13)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Furnace s = (Furnace) v.popBlockState();
                     v.push((int)s.getCookTime());
                 }
             },191,14)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     Furnace s = (Furnace) v.popBlockState();
                     s.setCookTime((short)t);
                     v.push(s);
                 }
             },191,15)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // Ejects the record while the jukebox state stays on the stack; nothing is
                     // pushed.
                     Jukebox s = (Jukebox) v.peekBlockState();
                     s.eject();
                 }
             },191,16)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Jukebox s = (Jukebox) v.popBlockState();
                     // The playing record's material is wrapped in a new one-item stack.
                     v.push(new ItemStack(s.getPlaying()));
                 }
             },191,17)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     ItemStack t = v.popItemStack();
                     Jukebox s = (Jukebox) v.popBlockState();
                     // Only the material of the given stack is used; its amount is ignored.
                     s.setPlaying(t.getType());
                     v.push(s);
                 }
             },191,18)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     NoteBlock s = (NoteBlock) v.popBlockState();
                     // Masks the signed raw note byte into 0 to 255; for example, a byte of -1 is
                     // pushed as 255.
                     v.push(s.getRawNote()&255);
                 }
             },191,19)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     NoteBlock s = (NoteBlock) v.popBlockState();
                     // Only the low 8 bits are kept; for example, 200 is stored as the byte -56.
                     s.setRawNote((byte)t);
                     v.push(s);
                 }
             },191,20)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     NoteBlock s = (NoteBlock) v.peekBlockState();
                     // Plays the note stored in the block; the state stays on the stack.
                     s.play();
                 }
             },191,21)
       .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // Stack order from the top is the instrument, then the note number, then the
                     // note block state, which is left in place.
                     Instrument instrument = v.popEnum(Instrument.values());
                     int t = v.popInteger();
                     NoteBlock s = (NoteBlock) v.peekBlockState();
                     s.play(instrument.getType(), (byte) t);
                 }
             },191,22)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Sign s = (Sign) v.popBlockState();
                     // This is java.util.Vector, not the Bukkit Vector; the sign lines are copied
                     // into it so the script gets a list.
                     Vector<String> ss = new Vector<String>();
                     Collections.addAll(ss, s.getLines());
                     v.push(ss);
                 }
             },191,23)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // The list is on top and the sign state is below it.
                     List<Object> ss = v.popList();
                     Sign s = (Sign) v.popBlockState();
                     int size = s.getLines().length;
                     for (int i = 0; i<size && i<ss.size(); i++)
                         s.setLine(i,Converter.toString(ss.get(i),v.getCaller()));
                     v.push(s);
                 }
             },191,24)
       .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     Sign s = (Sign) v.popBlockState();
                     // The line index is popped above the sign state.
                     v.push(s.getLine(t));
                 }
             },191,25)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     int t = v.popInteger();
                     // Stack order from the top is the line index, then the text, then the sign
                     // state.
                     String x = v.popString();
                     Sign s = (Sign) v.popBlockState();
                     s.setLine(t, x);
                     v.push(s);
                 }
             },191,26)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Block b = v.popBlock();
                     v.push(b.getPistonMoveReaction());
                 }
             },191,27)
        .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     // copy a block state (type, data, contents and properties) onto the target block
                     BlockState obj = v.popBlockState();
                     // The source state is popped, while the target block is only peeked and stays
                     // on the stack for the script.
                     Block target = v.peekBlock();
                     // Type and data are set before getState, so the fresh snapshot tar has the
                     // copied type; the casts to the target classes below rely on this.
                     target.setType(obj.getType());
                     target.setData(obj.getRawData());
                     BlockState tar = target.getState();
                     // The target holds the same block type, so it is also an InventoryHolder with
                     // an inventory of the same size; a chest's own block inventory is used, not
                     // the double chest's. Items are duplicated so the two blocks never share
                     // ItemStack objects.
                     if (obj instanceof InventoryHolder){
                         Inventory o = obj instanceof Chest ? ((Chest) obj).getBlockInventory() : ((InventoryHolder) obj).getInventory();
                         Inventory t = tar instanceof Chest ? ((Chest) tar).getBlockInventory() : ((InventoryHolder) tar).getInventory();
                         // Walks every slot of the source, empty ones included, so the target's
                         // slots are all overwritten.
                         for (int i=0; i<o.getSize(); i++) t.setItem(i,(ItemStack)Duplicator.duplicate(o.getItem(i)));
                     }
                     if (obj instanceof BrewingStand){
                         BrewingStand o = (BrewingStand) obj;
                         BrewingStand t = (BrewingStand) tar;
                         t.setBrewingTime(o.getBrewingTime());
                     } else if (obj instanceof CreatureSpawner){
                         CreatureSpawner o = (CreatureSpawner) obj;
                         CreatureSpawner t = (CreatureSpawner) tar;
                         t.setDelay(o.getDelay());
                         t.setSpawnedType(o.getSpawnedType());
                     } else if (obj instanceof Furnace){
                         Furnace o = (Furnace) obj;
                         Furnace t = (Furnace) tar;
                         t.setBurnTime(o.getBurnTime());
                         t.setCookTime(o.getCookTime());
                     } else if (obj instanceof Jukebox){
                         Jukebox o = (Jukebox) obj;
                         Jukebox t = (Jukebox) tar;
                         // If the source is not playing, no record is set on the target.
                         if (o.isPlaying()) t.setPlaying(o.getPlaying());
                     } else if (obj instanceof NoteBlock){
                         NoteBlock o = (NoteBlock) obj;
                         NoteBlock t = (NoteBlock) tar;
                         t.setRawNote(o.getRawNote());
                     } else if (obj instanceof Sign){
                         Sign o = (Sign) obj;
                         Sign t = (Sign) tar;
                         String[] src = o.getLines();
                         for (int i=0; i<src.length; i++) t.setLine(i,src[i]);
                     }
                     // Writes the snapshot back to the world; without this call, the properties
                     // set on tar would stay on the snapshot only.
                     tar.update();
                 }
             },191,28)
             .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Block b = v.popBlock();
                     // Pushes the light level coming from blocks; sub-code 30 pushes the sky light
                     // instead.
                     v.push(b.getLightFromBlocks());
                 }
             },191,29)
             .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Block b = v.popBlock();
                     v.push(b.getLightFromSky());
                 }
             },191,30)
             .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Block b = v.popBlock();
                     v.push(b.isEmpty());
                 }
             },191,31)
             .set(new VarCommand() {
                 @Override
                 public void apply(VarHandler v) {
                     Block b = v.popBlock();
                     v.push(b.isLiquid());
                 }
             },191,32)
             .set(new VarCommand() {
                      @Override
                      public void apply(VarHandler v) {
                          // resend the chunks containing the listed blocks to players within view distance
                          List<Object> a = v.peekList();
                          // A set, so a chunk that holds several listed blocks is sent only once
                          // to each player.
                          HashSet<CraftChunk> chunks = new HashSet<CraftChunk>();
                          // Each list item is converted to a block by Converter with the caller.
                          for (Object o : a) chunks.add((CraftChunk) Converter.toBlock(o, v.getCaller()).getChunk());
                          // The view distance is in chunks; times 32 it gives the send radius in
                          // blocks, for example 320 for a view distance of 10.
                          int maxDist = Varscript.plugin.getServer().getViewDistance()*32;
                          for (CraftChunk ch: chunks){
                              // Unloaded chunks are skipped.
                              if (!ch.isLoaded()) continue;
                              for (Player p : ch.getWorld().getPlayers()){
                                  // Distance is measured to the chunk's block at local x 7, z 7,
                                  // taken at the player's own block height, so it is close to the
                                  // horizontal distance to the chunk's middle.
                                  if (p.getLocation().distance(ch.getBlock(7, p.getLocation().getBlockY(), 7).getLocation()) < maxDist){
                                      ((CraftPlayer)p).getHandle().netServerHandler.sendPacket(new Packet51MapChunk(ch.getHandle(), true, 65535));
                                  }
                              }
                          }
                      }
             },191,33)
             .set(new VarCommand() {
                      @Override
                      public void apply(VarHandler v) {
                          // Pops the block and pushes the skull owner read through SkullBlockEdit.
                          v.push(new SkullBlockEdit(v.popBlock()).getOwner());
                      }
             },191,34)
             .set(new VarCommand() {
                      @Override
                      public void apply(VarHandler v) {
                          // The owner name is on top; the skull block is peeked and stays on the
                          // stack.
                          String owner = v.popString();
                          Block b = v.peekBlock();
                          SkullBlockEdit skull = new SkullBlockEdit(b);
                          skull.setOwner(owner);
                          int maxDist = Varscript.plugin.getServer().getViewDistance()*32;
                          for (Player p : b.getWorld().getPlayers()){
                              if (p.getLocation().distance(b.getLocation()) < maxDist){
                                  // The update packet is fetched after setOwner, once for each
                                  // player within maxDist of the block.
                                  Packet packet = skull.getTileEntity().getUpdatePacket();
                                  ((CraftPlayer)p).getHandle().netServerHandler.sendPacket(packet);
                              }
                          }
                      }
             },191,35)
             .set(new VarCommand() {
                      @Override
                      public void apply(VarHandler v) {
                          // Clears the owner and leaves the block on the stack; unlike sub-code
                          // 35, no update packet is sent.
                          new SkullBlockEdit(v.peekBlock()).removeOwner();
                      }
             },191,36)
            .set(new VarCommand() {
                     @Override
                     public void apply(VarHandler v) {
                         // The rotation is read as a byte and widened to int.
                         v.push((int)new SkullBlockEdit(v.popBlock()).getRotation());
                     }
             },191,37)
            .set(new VarCommand() {
                     @Override
                     public void apply(VarHandler v) {
                         int t = v.popInteger();
                         Block b = v.peekBlock();
                         SkullBlockEdit skull = new SkullBlockEdit(b);
                         // Only the low 8 bits of the popped number are kept; nearby players are
                         // then sent the update packet as in sub-code 35.
                         skull.setRotation((byte)t);
                         int maxDist = Varscript.plugin.getServer().getViewDistance()*32;
                         for (Player p : b.getWorld().getPlayers()){
                             if (p.getLocation().distance(b.getLocation()) < maxDist){
                                 Packet packet = skull.getTileEntity().getUpdatePacket();
                                 ((CraftPlayer)p).getHandle().netServerHandler.sendPacket(packet);
                             }
                         }
                     }
            },191,38)
            .set(new VarCommand() {
                @Override
                public void apply(VarHandler v) {
                    // The skull type byte is widened to int.
                    v.push((int)new SkullBlockEdit(v.popBlock()).getType());
                }
            },191,39)
            .set(new VarCommand() {
                @Override
                public void apply(VarHandler v) {
                    int t = v.popInteger();
                    Block b = v.peekBlock();
                    SkullBlockEdit skull = new SkullBlockEdit(b);
                    // The type is cut to a byte as with the rotation, and nearby players then get
                    // the update packet.
                    skull.setType((byte)t);
                    int maxDist = Varscript.plugin.getServer().getViewDistance()*32;
                    for (Player p : b.getWorld().getPlayers()){
                        if (p.getLocation().distance(b.getLocation()) < maxDist){
                            Packet packet = skull.getTileEntity().getUpdatePacket();
                            ((CraftPlayer)p).getHandle().netServerHandler.sendPacket(packet);
                        }
                    }
                }
            },191,40)
        ;
    }
}
