/*
 * Maps each 0x8F sub-opcode to a VarCommand that takes its arguments off the handler's stack, last
 * pushed first, with the item below them. Book text goes through BookEdit, and the signed state is
 * the item's Material. Charges act on the book the program runs from rather than on any stack
 * item. Names, colours and skull owners are written straight into the NBT tag of the item's server
 * handle. Those tag edits go through a chain of helpers: tag supplies the handle's compound,
 * display takes its "display" child, and color and setColor read and write the packed 0xRRGGBB int
 * inside it.
 */
package me.rennotia.varscript.bytecode.minecraft;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.minecraft.BookEdit;

import net.minecraft.server.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * Registers the opcodes 0x8F n: books (0 to 9), the current book's charges (10 to 12), saved books
 * (16), item names (17 to 19), leather colours (20 to 29) and skull owners (30 to 32). Setters
 * peek the item, so it stays on the stack. Names and colours live in the item's tag, compound
 * "display" ("Name", "color"); the skull owner in "SkullOwner".
 */
public class SubItem {

    public static VarCommandList apply(VarCommandList clist){
        clist.set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(new BookEdit(v.popItemStack()).getTitle());
            }
        },0x8F,0).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                String title = v.popString();
                // The title is popped before the item is peeked, so the title must sit above the
                // item on the stack.
                new BookEdit(v.peekItemStack()).setTitle(title);
            }
        },0x8F,1).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(new BookEdit(v.popItemStack()).getAuthor());
            }
        },0x8F,2).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                String author = v.popString();
                new BookEdit(v.peekItemStack()).setAuthor(author);
            }
        },0x8F,3).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // True only for WRITTEN_BOOK; any other material, BOOK_AND_QUILL included, gives
                // false.
                v.push(v.popItemStack().getType() == Material.WRITTEN_BOOK);
            }
        },0x8F,4).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                boolean signed = v.popBoolean();
                // Only the Material changes here; this command does not touch the item's tag.
                v.peekItemStack().setType(signed ? Material.WRITTEN_BOOK : Material.BOOK_AND_QUILL);
            }
        },0x8F,5).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // The page number is on top of the book; pages count from 0.
                int page = v.popInteger();
                // List.get throws IndexOutOfBoundsException for a page past the end, such as page
                // 3 of a two-page book, so reading never pads the book.
                v.push(new BookEdit(v.popItemStack()).getPages().get(page));
            }
        },0x8F,6).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int page = v.popInteger();
                String text = v.popString();
                BookEdit book = new BookEdit(v.peekItemStack());
                // The loop that follows pads with empty pages until the index exists. A book with
                // pages 0 and 1 written at page 4 gains empty pages 2, 3 and 4, and then page 4
                // takes the text.
                List<String> pages = book.getPages();
                while (pages.size() <= page) pages.add("");
                pages.set(page, text);
                // The padded list is handed back through setPages, so the edit reaches the item
                // whether or not getPages returned a copy.
                book.setPages(pages);
            }
        },0x8F,7).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // Pushed as a new ArrayList, so the script can change its Array without touching
                // the list that getPages returned.
                v.push(new ArrayList<Object>(new BookEdit(v.popItemStack()).getPages()));
            }
        },0x8F,8).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                List<String> pages = new ArrayList<String>();
                // Each element passes through Converter.toString with the caller, so numbers and
                // other values become page text; the old pages are replaced, not merged.
                for (Object o : v.popList()) pages.add(Converter.toString(o, v.getCaller()));
                new BookEdit(v.peekItemStack()).setPages(pages);
            }
        },0x8F,9).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(currentBook(v).getCharges());
            }
        },0x8F,10).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int charges = v.popInteger();
                // The count is stored on the program's book, not on a stack item, so the stack is
                // left without the popped count.
                currentBook(v).setCharges(charges);
            }
        },0x8F,11).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // One charge is spent; the charges left are pushed.
                BookEdit book = currentBook(v);
                // With 3 charges, the book is set to 2 and 2 is pushed; the value is read back
                // through getCharges after the write.
                book.setCharges(book.getCharges() - 1);
                v.push(book.getCharges());
            }
        },0x8F,12).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // A book kept by vssavebook under that name.
                File file = BookEdit.file(v.popString());
                try {
                    // The name resolves through the same BookEdit.file that vssavebook writes to.
                    // A read failure becomes an IllegalArgumentException that names the file.
                    v.push(BookEdit.load(file));
                } catch (IOException e) {
                    throw new IllegalArgumentException("can not load book " + file.getName() + ": " + e.getMessage());
                }
            }
        },0x8F,16).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // null when the item has no name
                NBTTagCompound display = display(v.popItemStack());
                // Even this read attaches an empty tag to an item that had none, since tag creates
                // one on demand.
                v.push(display.hasKey("Name") ? display.getString("Name") : null);
            }
        },0x8F,17).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                String name = v.popString();
                ItemStack item = v.peekItemStack();
                NBTTagCompound display = display(item);
                display.setString("Name", name);
                // The edited compound is stored back under "display", so the name lands in the tag
                // even when the compound is new.
                tag(item).setCompound("display", display);
            }
        },0x8F,18).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                ItemStack item = v.peekItemStack();
                NBTTagCompound display = display(item);
                // Removing the key and storing the compound again leaves "display" in place,
                // possibly empty.
                display.remove("Name");
                tag(item).setCompound("display", display);
            }
        },0x8F,19).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // Red is bits 16 to 23 of the packed colour: 0xAB2233 gives 0xAB, which is 171.
                // Green and blue below use shifts of 8 and 0.
                v.push(color(v.popItemStack()) >> 16 & 0xFF);
            }
        },0x8F,20).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(color(v.popItemStack()) >> 8 & 0xFF);
            }
        },0x8F,21).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(color(v.popItemStack()) & 0xFF);
            }
        },0x8F,22).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                v.push(color(v.popItemStack()));
            }
        },0x8F,23).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int red = v.popInteger();
                ItemStack item = v.peekItemStack();
                // Keeps green and blue and replaces red: 0x112233 with red 0xAB becomes 0xAB2233.
                // A red of 300 is cut to 300 & 0xFF, which is 44.
                setColor(item, color(item) & 0x00FFFF | (red & 0xFF) << 16);
            }
        },0x8F,24).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int green = v.popInteger();
                ItemStack item = v.peekItemStack();
                setColor(item, color(item) & 0xFF00FF | (green & 0xFF) << 8);
            }
        },0x8F,25).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int blue = v.popInteger();
                ItemStack item = v.peekItemStack();
                setColor(item, color(item) & 0xFFFF00 | blue & 0xFF);
            }
        },0x8F,26).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                int color = v.popInteger();
                // The whole int is stored as given, with none of the per-channel masking.
                setColor(v.peekItemStack(), color);
            }
        },0x8F,27).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                ItemStack item = v.peekItemStack();
                NBTTagCompound display = display(item);
                // Only the colour goes; the name and any other display keys stay.
                display.remove("color");
                tag(item).setCompound("display", display);
            }
        },0x8F,28).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // red, green and blue were pushed in that order above the item
                int blue = v.popInteger();
                int green = v.popInteger();
                int red = v.popInteger();
                // Red 1, green 2 and blue 3 pack to 0x010203; each channel is first masked to its
                // low byte.
                setColor(v.peekItemStack(), (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
            }
        },0x8F,29).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                NBTTagCompound tag = tag(v.popItemStack());
                // The owner sits in the item's tag itself, not in "display".
                v.push(tag.hasKey("SkullOwner") ? tag.getString("SkullOwner") : null);
            }
        },0x8F,30).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                String owner = v.popString();
                tag(v.peekItemStack()).setString("SkullOwner", owner);
            }
        },0x8F,31).set(new VarCommand() {
            @Override public void apply(VarHandler v) {
                // Clears the key; the tag itself stays on the item.
                tag(v.peekItemStack()).remove("SkullOwner");
            }
        },0x8F,32);
        return clist;
    }

    /**
     * The book that the program runs from (a flagged book in use).
     */
    private static BookEdit currentBook(VarHandler v) {
        // Opcodes 10 to 12 use this helper, so they fail with IllegalStateException when the
        // program did not start from a book.
        ItemStack book = v.getProgram().book;
        if (book == null) throw new IllegalStateException("the program has no book");
        return new BookEdit(book);
    }

    private static NBTTagCompound tag(ItemStack item) {
        // The item must be a CraftItemStack, because the cast reaches its server handle; a plain
        // Bukkit ItemStack fails here with ClassCastException.
        net.minecraft.server.ItemStack handle = ((CraftItemStack) item).getHandle();
        // A missing tag is created and attached to the handle, so writes through the returned
        // compound stay on the item.
        if (handle.tag == null) handle.tag = new NBTTagCompound();
        return handle.tag;
    }

    private static NBTTagCompound display(ItemStack item) {
        return tag(item).getCompound("display");
    }

    private static int color(ItemStack item) {
        return display(item).getInt("color");
    }

    private static void setColor(ItemStack item, int color) {
        // Reads, changes, then stores the compound back under "display", the same way the name
        // commands do.
        NBTTagCompound display = display(item);
        display.setInt("color", color);
        tag(item).setCompound("display", display);
    }
}
