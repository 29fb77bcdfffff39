// Stand-in for the host server API (internal Packet), written from what this plug-in calls.
package net.minecraft.server;

public abstract class Packet {
}
