/*
 * Handles the sudo command: after a permission check it looks up an online player by name,
 * rebuilds the remaining arguments into one command line and makes that player run it, reporting
 * back only to the sender.
 */
package it.renverix.sudocommandstandalone.commands;

import it.renverix.sudocommandstandalone.core.Errors;
import it.renverix.sudocommandstandalone.core.Permissions;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sudo implements CommandExecutor{

	private String usage = "/sudo [target] [command]";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// For any command name other than sudo nothing is sent, yet true is still returned.
		if(cmd.getName().equalsIgnoreCase("sudo")){
			if(sender.hasPermission(Permissions.getPermission(Permissions.COMMAND_SUDO))){
				// Needs a target name and at least one command word; with only a name the usage
				// text is shown instead.
				if(args.length>1){
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target!=null){
						String command = "";
						// Joins args from index 1 with a space after each, so args Steve, time,
						// set, day give "time set day " with a trailing space.
						for(int i=1; i<args.length;i++){
							command+=args[i];
							command+=" ";
						}
						target.performCommand(command);
						sender.sendMessage(ChatColor.YELLOW+"You've forced "+ChatColor.LIGHT_PURPLE+target.getName()+ChatColor.YELLOW+" to run the command "+ChatColor.BLUE+"/"+command);
					}else{
						sender.sendMessage(Errors.getErrorMessage(Errors.PLAYER_NOT_FOUND));
					}
				}else{
					sender.sendMessage(ChatColor.RED+Errors.getErrorMessage(Errors.INVALID_USAGE)+usage);
				}
			}else{
				sender.sendMessage(ChatColor.RED+Errors.getErrorMessage(Errors.NO_PERMISSION)+Permissions.getPermission(Permissions.COMMAND_SUDO));
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage line from
		// the plugin descriptor.
		return true;
	}

}
