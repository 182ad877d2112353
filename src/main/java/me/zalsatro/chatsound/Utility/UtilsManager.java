package me.zalsatro.chatsound.Utility;

import me.zalsatro.chatsound.Core;

import org.bukkit.entity.Player;

public class UtilsManager {

	/*
	 * Add all your custom methods to this class !
	 * Use this class for your methods !
	 * Do not use many methods in the main class or other classes !
	 * Please keep the purpose of this class !
	 */
	
	private Core pl;
	
	public UtilsManager(Core p){
		// The argument is ignored and the plugin instance is looked up instead.
		this.pl = Core.getPlugin(Core.class);
	}
	
	/**
	 * 
	 * @param message - requires a String message to add the Prefix of config section Prefix to.
	 * @param player - requires a player to send the message to
	 */
	public void addPrefix(String message, Player player){
		// The "Prefix" key must exist, because a missing key gives null and this call fails. "&"
		// codes become "§" in both the prefix and the message.
		player.sendMessage(pl.getConfig().getString("Prefix").replaceAll("&", "§") + message.replaceAll("&", "§"));
	}
}
