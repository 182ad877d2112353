// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final Command command = new Command();
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public static <T extends JavaPlugin> T getPlugin(Class<T> type){
		return type.cast(Bukkit.server.plugin);
	}

	public void init(PluginDescriptionFile description){
		this.description = description;
		configFile = new File("plugins/" + description.getName(), "config.yml");
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer(){
		return Bukkit.server;
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	/**
	 * One shared command serves every defined name; Bukkit gives each its own.
	 */
	public Command getCommand(String name){
		return description.get("commands." + name) == null ? null : command;
	}

	public FileConfiguration getConfig(){
		if(config == null)reloadConfig();
		return config;
	}

	/**
	 * Loads no defaults from the jar, unlike Bukkit's reloadConfig.
	 */
	public void reloadConfig(){
		try(InputStream in = Files.newInputStream(configFile.toPath())){
			config = new FileConfiguration(in);
		}catch(IOException e){
			System.out.println("Could not load " + configFile + ": " + e);
		}
	}

	public void saveConfig(){
		getConfig().save(configFile);
	}

	public void saveDefaultConfig(){
		if(!configFile.exists())new FileConfiguration(getClass().getResourceAsStream("/config.yml")).save(configFile);
	}
}
