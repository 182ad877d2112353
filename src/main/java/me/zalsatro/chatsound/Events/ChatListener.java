/*
 * Whenever anyone chats and the chat-sound setting is on, plays the configured sound to every
 * online player at that player's own location.
 */
package me.zalsatro.chatsound.Events;

import me.zalsatro.chatsound.Core;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	private Core pl = Core.getPlugin(Core.class);
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e){
		
		if(!pl.getConfig().getBoolean("Settings.chat-sound"))return;
		
		for(Player player : Bukkit.getOnlinePlayers()){
			// Settings.sound must be the exact name of a Sound constant, or valueOf throws.
			player.playSound(player.getLocation(), Sound.valueOf(pl.getConfig().getString("Settings.sound")), 8, 8);
		}
	}

}
