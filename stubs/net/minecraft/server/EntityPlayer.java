// Stand-in for the host server API (internal EntityPlayer), written from what this plug-in calls.
package net.minecraft.server;

public class EntityPlayer extends Entity {
    public NetServerHandler netServerHandler = new NetServerHandler();

    public EntityPlayer(int id) {
        super(id);
    }
}
