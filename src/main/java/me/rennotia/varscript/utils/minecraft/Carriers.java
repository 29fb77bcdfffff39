package me.rennotia.varscript.utils.minecraft;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The book a player holds and the sign a player looks at, the two carriers of program text that
 * the book and sign commands share.
 */
public class Carriers {

    // a sign holds 4 lines of 15 characters
    public static final int SIGN_LINE = 15, SIGN_LINES = 4;

    public static boolean isBook(ItemStack item){
        return item!=null && (item.getType()==Material.BOOK_AND_QUILL || item.getType()==Material.WRITTEN_BOOK);
    }

    public static boolean isSign(Block block){
        return block!=null && (block.getType()==Material.SIGN_POST || block.getType()==Material.WALL_SIGN);
    }

    /**
     * The book in the sender's hand, or null after telling the sender why there is none.
     */
    public static ItemStack getBook(CommandSender sender){
        if(!(sender instanceof Player)) { sender.sendMessage("only a player can do this"); return null; }
        ItemStack item = ((Player) sender).getItemInHand();
        if(isBook(item)) return item;
        sender.sendMessage("you have no book in hand");
        return null;
    }

    /**
     * The sign the sender looks at, or null after telling the sender why there is none.
     */
    public static Sign getSign(CommandSender sender){
        if(!(sender instanceof Player)) { sender.sendMessage("only a player can do this"); return null; }
        Block block = ((Player) sender).getTargetBlock(null, 10);
        if(isSign(block)) return (Sign) block.getState();
        sender.sendMessage("you are not looking at a sign");
        return null;
    }

    public static String getText(Sign sign){
        return StringUtils.joinStrings(sign.getLines(), "");
    }

    /**
     * Throws IllegalArgumentException when the text does not fit on a sign.
     */
    public static void setText(Sign sign, String text){
        String[] lines = StringUtils.splitToArray(text, SIGN_LINE, SIGN_LINES);
        for(int i=0;i<lines.length;i++) sign.setLine(i, lines[i]);
        sign.update();
    }
}
