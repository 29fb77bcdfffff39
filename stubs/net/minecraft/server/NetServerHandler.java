// Stand-in for the host server API (internal NetServerHandler), written from what this plug-in calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A player connection; the stand-in keeps the packets sent to it.
public class NetServerHandler {
    private final List<Packet> sent = Collections.synchronizedList(new ArrayList<Packet>());

    public void sendPacket(Packet packet) {
        sent.add(packet);
    }

}
