// Stand-in for the host server API (internal TileEntitySkull), written from what this plug-in calls.
package net.minecraft.server;

public class TileEntitySkull extends TileEntity {
    private int skullType;
    private int rotation;
    private String owner = "";

    public TileEntitySkull(int x, int y, int z) {
        super(x, y, z);
    }

    public int getSkullType() { return skullType; }
    public void setSkullType(int skullType) { this.skullType = skullType; }
    public int getRotation() { return rotation; }
    public void setRotation(int rotation) { this.rotation = rotation; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }

    public Packet getUpdatePacket() {
        NBTTagCompound data = new NBTTagCompound();
        // SkullType and Rot go in as int tags here, whereas the server's skull writes both as byte
        // tags.
        data.setInt("SkullType", skullType);
        data.setInt("Rot", rotation);
        data.setString("ExtraType", owner);
        return new Packet132TileEntityData(x, y, z, data);
    }
}
