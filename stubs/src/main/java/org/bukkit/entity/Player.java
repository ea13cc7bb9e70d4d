package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's player: prints and keeps what it is sent. */
public class Player implements CommandSender{

    private final String name;
    private final List<String> permissions;
    public final List<String> received = new ArrayList<>();

    public Player(String name, String... permissions){
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName(){
        return name;
    }

    /**
     * Only granted names count, with no operator or default permissions as in Bukkit.
     */
    public boolean hasPermission(String permission){
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message){
        System.out.println(name + " <- " + message);
        received.add(message);
    }
}
