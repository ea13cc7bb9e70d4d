package com.comphenix.protocol;

/** Stand-in for ProtocolLib's packet types. */
public interface PacketType{

    interface Play{

        interface Server{

            String GAME_STATE_CHANGE = "{nms}.PacketPlayOutGameStateChange";
        }
    }
}
