// Stand-in for the host server API (internal packet: a block's tile entity data), written from what this plug-in calls.
package net.minecraft.server;

public class Packet132TileEntityData extends Packet {
    public final int x, y, z;
    public final NBTTagCompound data;

    public Packet132TileEntityData(int x, int y, int z, NBTTagCompound data) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data = data;
    }
}
