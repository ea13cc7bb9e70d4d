package com.github.sylevia.demomenu;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.tinyprotocol.Reflection;
import com.comphenix.tinyprotocol.TinyProtocol;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. At enable time it chooses between ProtocolLib and reflection to send the
 * game state packet.
 */
public class DemoMenu extends JavaPlugin{

    
    /** 
     * The instance of the plugin's main class. This is 
     * how other classes access the plugin's main class 
     * and variables in it 
     */
    private static DemoMenu instance;
    
    /** The cached packet class */
    private Class<?> stateClass;
    
    /** The accessor for the reason field */
    private Reflection.FieldAccessor<Integer> reason;
    /** The accessor for the type field */
    private Reflection.FieldAccessor<Float> type;
    
    private TinyProtocol tp;
    private boolean plib;
    
    @Override
    public void onEnable() {
        // ProtocolLib is checked only here, so adding or removing it takes effect only after the
        // plugin is enabled again. Without it, the packet class and its first int and float fields
        // are looked up once and reused for every send.
        if(Bukkit.getPluginManager().getPlugin("ProtocolLib") == null){
            tp = new TinyProtocol(this){};
            stateClass = Reflection.getClass("{nms}.PacketPlayOutGameStateChange");
            reason = Reflection.getField(stateClass, int.class, 0);
            type = Reflection.getField(stateClass, float.class, 0);
            plib = false;
        }else{
            //Just do ProtocolLib stuff I guess
            plib = true;
        }
        getCommand("demomenu").setExecutor(new DemoCommand());
        instance = this;
    }
    
    
    @Override
    public void onDisable() {
        // Cleared so get() returns null rather than a disabled plugin.
        instance = null;
    }
    
    
    /**
     * Retrieves the instance of the plugin's main class.
     * This is how other classes access the plugin's main class 
     * and variables in it 
     * 
     * @return The instance of the plugin's main class
     */
    public static DemoMenu get(){
        return instance;
    }
    
    
    /** 
     * Sends the player the specified demo packet
     * 
     * @param p The player to send the packet to
     * @param type The type of packet; 0 shows the demo screen
     * @return Whether or not the show was successful
     */
    public boolean send(Player p, int type){
        // The path is fixed by the flag set in onEnable.
        if(plib)
            return sendPlib(p, type);
        else
            return sendNoPlib(p, type);
    }

    
    /** 
     * Uses ProtocolLib to send the player the specified demo packet
     * 
     * @param p The player to send the packet to
     * @param type The type of packet; 0 shows the demo screen
     * @return Whether or not the show was successful
     */
    private boolean sendPlib(Player p, int type){
        final PacketContainer packet = new PacketContainer(PacketType.Play.Server.GAME_STATE_CHANGE);
        // Both paths write 5 to the first int field and the type to the first float field, so they
        // build the same packet.
        packet.getIntegers().write(0, 5);
        packet.getFloat().write(0, (float) type);
        try {
            ProtocolLibrary.getProtocolManager().sendServerPacket(p, packet);
            return true;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    /** 
     * Directly sends the player the specified demo packet.  
     * Uses reflection. WARNING: THIS MAY BREAK WITH 
     * FUTURE SERVER UPDATES
     * 
     * @param p The player to send the packet to
     * @param type The type of packet; 0 shows the demo screen
     * @return Whether or not the show was successful
     */
    private boolean sendNoPlib(Player p, int type){
        try {
            // This path runs only when onEnable resolved the class and accessors, so none of them
            // are null here.
            Object packet = stateClass.newInstance();
            reason.set(packet, 5);
            this.type.set(packet, type);
            tp.sendPacket(p, packet);
            return true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    
    
}
