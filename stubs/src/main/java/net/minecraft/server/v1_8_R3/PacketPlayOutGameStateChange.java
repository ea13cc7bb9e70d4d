package net.minecraft.server.v1_8_R3;

/** Stand-in for the 1.8 server's game state packet. */
public class PacketPlayOutGameStateChange{

    private int reason;
    private float value;

    @Override
    public String toString(){
        return "PacketPlayOutGameStateChange(" + reason + ", " + value + ")";
    }
}
