/*
 * Works on a CraftBukkit item's NBT tag, reading and setting the book's title, author and pages
 * plus a "varscript" sub-compound holding a flag and a charge count. A BookEdit writes straight
 * into the item's own tag and makes one if the item had none, so changes show on that item. save
 * and load use one fixed binary field order: type name, title, author, flag, charges, page count,
 * then the pages. Text is cut into pages of PAGE_SIZE chars and read back by joining them.
 */
package me.rennotia.varscript.utils.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.StringUtils;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * Reads and writes a book's title, author and pages, and the program flag and charges, all kept in
 * the item's tag where a player cannot write them.
 */
public class BookEdit {

    // characters on one book page
    public static final int PAGE_SIZE = 256;

    private final NBTTagCompound tag;

    public BookEdit(ItemStack book) {
        // Only a CraftItemStack works here; any other ItemStack throws ClassCastException.
        CraftItemStack item = (CraftItemStack) book;
        // Makes sure a tag exists, so no getter or setter below meets a null tag.
        if (item.getHandle().tag == null) item.getHandle().tag = new NBTTagCompound();
        tag = item.getHandle().tag;
    }

    public String getTitle() { return tag.getString("title"); }
    public void setTitle(String title) { tag.setString("title", title); }
    public String getAuthor() { return tag.getString("author"); }
    public void setAuthor(String author) { tag.setString("author", author); }

    public List<String> getPages() {
        NBTTagList list = tag.getList("pages");
        List<String> pages = new ArrayList<String>();
        // Each entry is cast to NBTTagString, so a list holding another tag type throws.
        for (int i = 0; i < list.size(); i++) pages.add(((NBTTagString) list.get(i)).data);
        return pages;
    }
    public void setPages(List<String> pages) {
        NBTTagList list = new NBTTagList();
        // A new list replaces the stored one, so pages not in the argument are dropped.
        for (String page : pages) list.add(new NBTTagString("", page));
        tag.set("pages", list);
    }

    public boolean isFlagged() { return tag.getCompound("varscript").getBoolean("flag"); }
    public void setFlagged(boolean flag) {
        // The sub-compound is written back after the change, so the value is kept even when
        // getCompound gave one not yet in the tag.
        NBTTagCompound vs = tag.getCompound("varscript");
        vs.setBoolean("flag", flag);
        tag.setCompound("varscript", vs);
    }
    public int getCharges() { return tag.getCompound("varscript").getInt("charges"); }
    public void setCharges(int charges) {
        NBTTagCompound vs = tag.getCompound("varscript");
        vs.setInt("charges", charges);
        tag.setCompound("varscript", vs);
    }

    /**
     * Pages are joined with no separator, so text cut by setText reads back as one string.
     */
    public String getText() { return StringUtils.joinStrings(getPages(), ""); }
    public void setText(String text) { setPages(new ArrayList<String>(StringUtils.splitToQueue(text, PAGE_SIZE))); }

    /**
     * The file of the data folder that keeps the book saved under that name (vssavebook).
     */
    public static File file(String name) {
        // Saved books sit under books/ in the plugin's data folder, one file per name.
        return new File(Varscript.plugin.getDataFolder(), "books/" + name);
    }

    /**
     * Keeps the type, title, author, pages, flag and charges of a book in a file.
     */
    public static void save(ItemStack book, File file) throws IOException {
        BookEdit b = new BookEdit(book);
        // Makes books/ on the first save.
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        // The stream is closed in finally even when a write throws, so a failed save can leave
        // part of a book in the file.
        try {
            // writeUTF takes at most 65535 encoded bytes per string; a longer value throws
            // UTFDataFormatException.
            out.writeUTF(book.getType().name());
            out.writeUTF(b.getTitle());
            out.writeUTF(b.getAuthor());
            out.writeBoolean(b.isFlagged());
            out.writeInt(b.getCharges());
            List<String> pages = b.getPages();
            out.writeInt(pages.size());
            for (String page : pages) out.writeUTF(page);
        } finally {
            out.close();
        }
    }

    public static ItemStack load(File file) throws IOException {
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            // The book always has count 1; an unknown type name makes Material.valueOf throw
            // IllegalArgumentException.
            ItemStack book = new CraftItemStack(Material.valueOf(in.readUTF()), 1);
            BookEdit b = new BookEdit(book);
            // Fields are read in exactly the order save wrote them; any change to one method has
            // to be made in the other.
            b.setTitle(in.readUTF());
            b.setAuthor(in.readUTF());
            b.setFlagged(in.readBoolean());
            b.setCharges(in.readInt());
            List<String> pages = new ArrayList<String>();
            // The stored count says how many pages follow; zero gives a book with no pages.
            for (int n = in.readInt(); n > 0; n--) pages.add(in.readUTF());
            b.setPages(pages);
            return book;
        } finally {
            in.close();
        }
    }
}
