package me.rennotia.varscript.utils.minecraft;

import net.minecraft.server.TileEntity;
import net.minecraft.server.TileEntitySkull;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.CraftWorld;

/**
 * Reads and writes a skull block's owner, rotation and type, which live in the block's tile
 * entity (SubBlock 191, 34 to 40). Setting an owner makes it a player's skull (type 3).
 */
public class SkullBlockEdit {

    private static final byte PLAYER_SKULL = 3;

    private final TileEntitySkull tile;

    public SkullBlockEdit(Block block) {
        TileEntity t = ((CraftWorld) block.getWorld()).getTileEntityAt(block.getX(), block.getY(), block.getZ());
        if (!(t instanceof TileEntitySkull))
            throw new IllegalArgumentException("not a skull at " + block.getX() + ":" + block.getY() + ":" + block.getZ());
        tile = (TileEntitySkull) t;
    }

    public String getOwner() {
        return tile.getOwner();
    }

    public void setOwner(String owner) {
        tile.setSkullType(PLAYER_SKULL);
        tile.setOwner(owner);
    }

    public void removeOwner() {
        tile.setOwner("");
    }

    public byte getRotation() {
        return (byte) tile.getRotation();
    }

    public void setRotation(byte rotation) {
        tile.setRotation(rotation);
    }

    public byte getType() {
        return (byte) tile.getSkullType();
    }

    public void setType(byte type) {
        tile.setSkullType(type);
    }

    public TileEntitySkull getTileEntity() {
        return tile;
    }
}
