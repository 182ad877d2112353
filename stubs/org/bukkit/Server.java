// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	public JavaPlugin plugin;

	public static void main(String[] args) throws ReflectiveOperationException{
		Server server = start();
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");){
			try{
				server.play(line);
			}catch(RuntimeException e){
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}

	public static Server start() throws ReflectiveOperationException{
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		server.plugin.init(description);
		server.plugin.onEnable();
		return server;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public CommandSender getConsoleSender(){
		// Returns a plain CommandSender that only prints, where Bukkit returns a
		// ConsoleCommandSender.
		return message -> System.out.println(message);
	}

	public void play(String line){
		String[] words = line.split(" ", 3);
		Player player = players.get(words[1]);
		switch(words[0]){
		case "join":
			players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
			break;
		case "chat":
			// The chat event is fired with no player or message, unlike Bukkit, where it carries
			// both.
			pluginManager.callEvent(new AsyncPlayerChatEvent());
			break;
		case "cmd":
			String[] typed = words[2].split(" ");
			plugin.getCommand(typed[0]).execute(words[1].equals("console") ? getConsoleSender() : player, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
			break;
		case "click":
			pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
			break;
		case "close":
			player.closeInventory();
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}
}
