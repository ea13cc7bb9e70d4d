/*
 * Imitates ProtocolLib, but sends packets as text messages to players.
 */
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for ProtocolLib, its own protocol manager. */
public class ProtocolLibrary extends JavaPlugin{

    public static ProtocolLibrary getProtocolManager(){
        return (ProtocolLibrary) Bukkit.server.getPlugin("ProtocolLib");
    }

    public void sendServerPacket(Player player, PacketContainer packet) throws InvocationTargetException{
        player.sendMessage(packet.handle.toString());
    }
}
