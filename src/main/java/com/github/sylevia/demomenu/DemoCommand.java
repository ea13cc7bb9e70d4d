/*
 * Looks up the one named online player, blocks a player sender from targeting another player who
 * holds the exempt permission, then has the plugin send demo packet type 0 and reports the
 * outcome.
 */
package com.github.sylevia.demomenu;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DemoCommand implements CommandExecutor{
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false makes Bukkit show the command's usage message.
        if(args.length != 1) return false;
        Player p = Bukkit.getPlayer(args[0]);
        if(p == null){
            sender.sendMessage("§cThat player is not online.");
            return true;
        }
        // Console senders skip this check, and exempt players may still target themselves.
        if(sender instanceof Player
                && p.hasPermission("demomenu.exempt")
                && sender != p){
            sender.sendMessage("§cYou do not have permission to show the demo menu to this player");
            return true;
        }
        if(DemoMenu.get().send(p, 0))
            sender.sendMessage("§aShowing the demo screen to " + p.getName());
        else
            sender.sendMessage("§cAn error occurred while executing the command");
        return true;
    }
    
}
