/*
 * Drives the demo-menu plugin on stub servers and checks the results as text. Console replies
 * collect in a StringBuilder, and each player's received list holds its messages, with packets
 * included as their toString. The first test loads only the plugin, and the second also loads
 * ProtocolLib first.
 */
package com.github.sylevia.demomenu;

import static org.junit.Assert.*;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.junit.Test;

public class DemoMenuTest{

    @Test
    public void commandWithoutProtocolLib() throws Exception{
        CraftServer server = new CraftServer("src/main/resources/plugin.yml");
        Player alice = server.join("Alice");
        Player carol = server.join("Carol", "demomenu.exempt");
        StringBuilder console = new StringBuilder();
        // With no arguments the usage text comes back. "Zed" never joined, and "alice" finds Alice
        // because player lookup ignores case.
        server.dispatch(console::append, "demomenu");
        server.dispatch(console::append, "demomenu", "Zed");
        server.dispatch(console::append, "demomenu", "alice");
        server.dispatch(alice, "demomenu", "Carol");
        server.dispatch(carol, "demomenu", "Carol");
        assertEquals("/demomenu <player>§cThat player is not online.§aShowing the demo screen to Alice", console.toString());
        assertEquals("PacketPlayOutGameStateChange(5, 0.0)", alice.received.get(0));
        assertEquals(2, carol.received.size());
        server.shutdown();
        assertNull(DemoMenu.get());
    }

    @Test
    public void showsThroughProtocolLib() throws Exception{
        Player bob = new CraftServer("stubs/ProtocolLib/plugin.yml", "src/main/resources/plugin.yml").join("Bob");
        DemoMenu.get().send(bob, 104);
        assertEquals("[PacketPlayOutGameStateChange(5, 104.0)]", bob.received.toString());
    }
}
