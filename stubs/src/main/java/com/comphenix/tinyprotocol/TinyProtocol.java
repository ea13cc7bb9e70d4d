/*
 * Hooks nothing into the server and sends packet text as a chat message.
 */
package com.comphenix.tinyprotocol;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for TinyProtocol. */
public abstract class TinyProtocol{

    public TinyProtocol(JavaPlugin plugin){
    }

    public void sendPacket(Player player, Object packet){
        player.sendMessage(packet.toString());
    }
}
