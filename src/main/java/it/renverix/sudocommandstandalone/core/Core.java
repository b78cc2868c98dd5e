/*
 * Plugin entry point: on enable it binds each command executor to its command name and logs to the
 * console; on disable it only logs.
 */
package it.renverix.sudocommandstandalone.core;

import it.renverix.sudocommandstandalone.commands.Sudo;
import it.renverix.sudocommandstandalone.commands.Sudon;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{



	public void onEnable(){
		
		// getCommand returns null for a name not declared in the plugin descriptor, so both names
		// must be declared there or enabling fails.
		getCommand("sudo").setExecutor(new Sudo());
		getCommand("sudo-n").setExecutor(new Sudon());
		
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN+"Plugin enabled");
	}
	
	public void onDisable(){
		getServer().getConsoleSender().sendMessage(ChatColor.RED+"Plugin disabled");
	}

}
