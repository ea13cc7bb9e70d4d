package org.bukkit.craftbukkit.v1_8_R3;

import java.io.FileReader;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a 1.8 Minecraft server. */
public class CraftServer{

    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public CraftServer(String... pluginFiles) throws Exception{
        Bukkit.server = this;
        for(String file : pluginFiles){
            Map<String, Object> yml = new Yaml().load(new FileReader(file));
            plugins.put((String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).newInstance());
            ((Map<String, Map<String, String>>) yml.getOrDefault("commands", new HashMap<>()))
                    .forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        }
        // Plugins enable in file order, with no ordering by declared dependencies as Bukkit does.
        plugins.values().forEach(JavaPlugin::onEnable);
    }

    public JavaPlugin getPlugin(String name){
        return plugins.get(name);
    }

    public Command getCommand(String name){
        return commands.get(name);
    }

    public Player join(String name, String... permissions){
        players.put(name, new Player(name, permissions));
        return getPlayer(name);
    }

    /**
     * Matches whole names ignoring case, where Bukkit's getPlayer also accepts a name prefix.
     */
    public Player getPlayer(String name){
        return players.get(name);
    }

    public void dispatch(CommandSender sender, String label, String... args){
        // An unknown label fails with a NullPointerException here, where Bukkit reports an unknown
        // command.
        Command command = commands.get(label);
        if(!command.executor.onCommand(sender, command, label, args))
            sender.sendMessage(command.usage.replace("<command>", label));
    }

    public void shutdown(){
        plugins.values().forEach(JavaPlugin::onDisable);
    }

    public static void main(String[] args) throws Exception{
        CraftServer server = new CraftServer(args);
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split(" ");
            String[] rest = Arrays.copyOfRange(words, 2, words.length);
            if(words[0].equals("join"))
                server.join(words[1], rest);
            else
                server.dispatch(words[0].equals("console") ? System.out::println : server.getPlayer(words[0]), words[1], rest);
        }
        server.shutdown();
    }
}
