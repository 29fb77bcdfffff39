// Stand-in for the host server API (internal Packet51MapChunk), written from what this plug-in calls.
package net.minecraft.server;

// The blocks of a chunk sent again to a client.
public class Packet51MapChunk extends Packet {
    public final Chunk chunk;
    public final boolean full;
    public final int sections;

    public Packet51MapChunk(Chunk chunk, boolean full, int sections) {
        this.chunk = chunk;
        this.full = full;
        this.sections = sections;
    }
}
