package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

/** Stand-in for Bukkit's plugin base class. */
public abstract class JavaPlugin{

    public void onEnable(){
    }

    public void onDisable(){
    }

    /**
     * Returns any plugin's command, unlike Bukkit.
     */
    public Command getCommand(String name){
        return Bukkit.server.getCommand(name);
    }
}
