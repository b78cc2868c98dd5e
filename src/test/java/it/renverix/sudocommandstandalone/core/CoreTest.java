/*
 * Checks the sudo plug-in's commands by dispatching command lines through ServerStandIn and
 * comparing the color-stripped text each sender got. Before each test a fresh server gets three
 * players and loads the plug-in from plugin.yml, which runs onEnable. Messages pile up per sender,
 * so console checks use endsWith to skip earlier lines.
 */
package it.renverix.sudocommandstandalone.core;

import static org.junit.Assert.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.ServerStandIn;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class CoreTest {

	private ServerStandIn server;
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception{
		// Steve holds only the sudo-n node, Bob only sudo, and Alex none; the console has no node
		// list, so it passes every permission check.
		server = new ServerStandIn("Steve=sudocommandstandalone.sudo-n", "Alex", "Bob=sudocommandstandalone.sudo");
		plugin = server.load();
	}

	private String said(ServerStandIn.Sender sender){
		return ChatColor.stripColor(String.join("\n", sender.messages));
	}

	@Test
	public void enablesAndDisables(){
		assertNotNull(server.getPluginCommand("sudo"));
		// sudon is an alias of sudo-n, so both names map to one PluginCommand.
		assertSame(server.getPluginCommand("sudo-n"), server.getPluginCommand("sudon"));
		assertEquals("Plugin enabled", said(server.console));
		plugin.onDisable();
		assertTrue(said(server.console).endsWith("Plugin disabled"));
	}

	@Test
	public void sudoForcesThePlayer(){
		server.dispatch(server.console, "sudo alex say hi");
		assertTrue(said(server.console).endsWith("Alex issued server command: /say hi \nYou've forced Alex to run the command /say hi "));
	}

	@Test
	public void sudoErrors(){
		server.dispatch(server.getPlayer("Alex"), "sudo Bob say hi");
		server.dispatch(server.console, "sudo Alex");
		server.dispatch(server.console, "sudo Nobody say hi");
		assertEquals("Missing permission node: sudocommandstandalone.sudo", said(server.getPlayer("Alex")));
		// "sudo Alex" lacks a command, so it gets the usage error; dispatch logs each line before
		// running it, so the "Nobody" line comes before "Player not found".
		assertTrue(said(server.console).endsWith("Invalid usage! please use: /sudo [target] [command]\nCONSOLE issued server command: /sudo Nobody say hi\nPlayer not found"));
	}

	@Test
	public void sudonForcesThePlayerAndTellsHim(){
		server.dispatch(server.getPlayer("Steve"), "sudon Alex say hi");
		assertTrue(said(server.console).endsWith("Alex issued server command: /say hi "));
		assertEquals("You've forced Alex to run the command /say hi ", said(server.getPlayer("Steve")));
		assertEquals("Steve forced you to run the command /say hi ", said(server.getPlayer("Alex")));
	}

	@Test
	public void sudonErrors(){
		server.dispatch(server.getPlayer("Bob"), "sudo-n Alex say hi");
		// Lowercase "steve" still finds Steve, since lookups ignore case, and is refused as the
		// sender himself.
		server.dispatch(server.getPlayer("Steve"), "sudo-n steve say hi");
		assertEquals("Missing permission node: sudocommandstandalone.sudo-n", said(server.getPlayer("Bob")));
		assertEquals("You can't sudo yourself", said(server.getPlayer("Steve")));
	}

}
