// Stand-in for a Bukkit server, not a game server: it loads the plug-in of plugin.yml, holds the
// online players and the console, and dispatches command lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerStandIn implements Server {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Sender> players = new HashMap<>();
	public final Sender console = new Sender("CONSOLE", null);

	// Each player is "Name" or "Name=node,node".
	public ServerStandIn(String... players){
		Bukkit.server = this;
		for(String player : players){
			String[] parts = player.split("=", 2);
			List<String> nodes = Arrays.asList(parts.length>1 ? parts[1].split(",") : new String[0]);
			this.players.put(parts[0].toLowerCase(), new Sender(parts[0], nodes));
		}
	}

	public Sender getPlayer(String name){
		return players.get(name.toLowerCase());
	}

	public Sender getConsoleSender(){
		return console;
	}

	public PluginCommand getPluginCommand(String name){
		return commands.get(name);
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception{
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, keys) -> {
			PluginCommand command = new PluginCommand(name);
			commands.put(name, command);
			for(Object alias : (List<Object>) keys.getOrDefault("aliases", Collections.emptyList())){
				commands.put((String) alias, command);
			}
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	// The line is typed without its slash: the first word names the command, the others are its args.
	public boolean dispatch(CommandSender sender, String line){
		console.sendMessage(sender.getName()+" issued server command: /"+line);
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// The start: each input line is "/command ..." from the console or "Name: /command ..." from that player.
	public static void main(String[] args) throws Exception{
		ServerStandIn server = new ServerStandIn(args);
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] parts = line.split(": /", 2);
			Sender player = parts.length>1 ? server.getPlayer(parts[0]) : null;
			if(line.startsWith("/")){
				server.dispatch(server.console, line.substring(1));
			}else if(player != null){
				server.dispatch(player, parts[1]);
			}
		}
		plugin.onDisable();
	}

	// A player, or the console when it has no nodes to check: it holds every permission.
	public class Sender implements Player, ConsoleCommandSender {

		private final String name;
		private final List<String> nodes;
		public final List<String> messages = new ArrayList<>();

		Sender(String name, List<String> nodes){
			this.name = name;
			this.nodes = nodes;
		}

		public String getName(){
			return name;
		}

		public boolean hasPermission(String node){
			return nodes == null || nodes.contains(node);
		}

		public void sendMessage(String message){
			messages.add(message);
			System.out.println("["+name+"] "+message);
		}

		public boolean performCommand(String line){
			return dispatch(this, line);
		}

	}

}
