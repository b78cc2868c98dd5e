// Stand-in for the Bukkit API: what the plug-in asks of a server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server {

	Player getPlayer(String name);

	ConsoleCommandSender getConsoleSender();

	PluginCommand getPluginCommand(String name);

}
