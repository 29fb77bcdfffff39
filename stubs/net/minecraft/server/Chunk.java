// Stand-in for the host server API (internal Chunk), written from what this plug-in calls.
package net.minecraft.server;

public class Chunk {
    public final int x;
    public final int z;

    public Chunk(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
