package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

/** Stand-in for Bukkit's static API. */
public final class Bukkit{

    /** The running server, which is also the plugin manager. */
    public static CraftServer server;

    public static CraftServer getPluginManager(){
        return server;
    }

    public static Player getPlayer(String name){
        return server.getPlayer(name);
    }
}
