/*
 * Works like the sudo command but under its own permission node, refuses to let a sender target
 * themselves, and tells the forced player who made them run the command.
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

public class Sudon implements CommandExecutor {

	private String usage = "/sudon [target] [command]";
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Matches the name sudo-n, under which Core registers this executor, not sudon.
		if(cmd.getName().equalsIgnoreCase("sudo-n")){
			if(sender.hasPermission(Permissions.getPermission(Permissions.COMMAND_SUDON))){
				if(args.length>1){
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target!=null){
						// Compares references: a player naming themselves is refused, while the
						// console is never the same object as a player, so it always passes.
						if(target != sender){
							String command = "";
							// Builds the same space-joined command line as Sudo, trailing space
							// included.
							for(int i=1; i<args.length;i++){
								command+=args[i];
								command+=" ";
							}
							target.performCommand(command);
							sender.sendMessage(ChatColor.YELLOW+"You've forced "+ChatColor.LIGHT_PURPLE+target.getName()+ChatColor.YELLOW+" to run the command "+ChatColor.BLUE+"/"+command);
							// Unlike Sudo, the target is also told the sender's name and the
							// command.
							target.sendMessage(ChatColor.LIGHT_PURPLE+sender.getName()+ChatColor.YELLOW+" forced you to run the command "+ChatColor.BLUE+"/"+command);
						}else{
							sender.sendMessage(ChatColor.RED+"You can't sudo yourself");
						}
					}else{
						sender.sendMessage(Errors.getErrorMessage(Errors.PLAYER_NOT_FOUND));
					}
				}else{
					sender.sendMessage(ChatColor.RED+Errors.getErrorMessage(Errors.INVALID_USAGE)+usage);
				}
			}else{
				// The denial message ends with the missing node, here the sudo-n one.
				sender.sendMessage(ChatColor.RED+Errors.getErrorMessage(Errors.NO_PERMISSION)+Permissions.getPermission(Permissions.COMMAND_SUDON));
			}
		}
		return true;
	}

}
