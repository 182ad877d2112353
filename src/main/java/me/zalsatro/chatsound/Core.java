/*
 * Serves as the plugin entry point. On enable it makes sure a config exists, then registers the
 * chat and GUI listeners and the /chatsound executor, and on disable it writes the config back.
 */
package me.zalsatro.chatsound;

import me.zalsatro.chatsound.Commands.ChatSoundCommand;
import me.zalsatro.chatsound.Events.ChatListener;
import me.zalsatro.chatsound.GUIs.GUIEvents;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// This must run before loadEssentials, because the listeners and the executor read config
		// values such as the GUI title while they are being constructed.
		this.saveDefaultConfig();
		getServer().getConsoleSender().sendMessage("§3Chat§6Sound §2Plugin Enabled.");
		this.loadEssentials();
	}
	
	@Override
	public void onDisable() {
		this.saveConfig();
		getServer().getConsoleSender().sendMessage("§3Chat§6Sound §cPlugin Disabled.");
	}
	
	public void loadEssentials() {
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new GUIEvents(), this);
		// getCommand returns null unless chatsound is declared in the plugin description.
		this.getCommand("chatsound").setExecutor(new ChatSoundCommand());
		getServer().getConsoleSender().sendMessage("§3Chat§6Sound §cCommandExecutors & Listeners loaded.");
	}
	
}
