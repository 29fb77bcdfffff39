// Stand-in for the host server API (internal TileEntity: data of one block), written from what this plug-in calls.
package net.minecraft.server;

public abstract class TileEntity {
    public final int x, y, z;

    protected TileEntity(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
