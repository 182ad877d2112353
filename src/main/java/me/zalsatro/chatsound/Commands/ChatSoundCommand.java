/*
 * Handles the /chatsound command for players holding chatsound.op. A single argument either opens
 * the toggle GUI, shows the plugin details or reloads the config, and anything else prints the
 * usage list. Messages come from the plugin config, with & turned into § colour codes before the
 * prefix is added.
 */
package me.zalsatro.chatsound.Commands;

import me.zalsatro.chatsound.Core;
import me.zalsatro.chatsound.GUIs.GUIManager;
import me.zalsatro.chatsound.Utility.UtilsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatSoundCommand implements CommandExecutor {

	//instances
	private Core pl = Core.getPlugin(Core.class);
	//Managers
	private UtilsManager u = new UtilsManager(pl);
	/**
	 * Each executor builds its own GUIManager, so the hopper it opens is a separate object from
	 * the one GUIEvents holds, and the two are matched only by title.
	 */
	private GUIManager gui = new GUIManager(pl);
	
	//onCommand Event
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and command blocks are turned away here, since every branch below needs a Player
		// to message or to show an inventory to.
		if(!(sender instanceof Player)){
			sender.sendMessage(pl.getConfig().getString("Messages.no-console-sender"));
			return false;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("chatsound.op")){
			u.addPrefix(pl.getConfig().getString("Messages.no-permissions").replaceAll("&", "§"), p);
			return false;
		}
		
		// Both zero and several arguments print the usage. The subcommand is lower-cased first, so
		// /chatsound GUI also matches.
		if(args.length != 1){
			this.sendUsage(p);
			return false;
		}
		
		switch(args[0].toLowerCase()){
		case "gui":
			gui.chatSoundGUI(p);
			break;
		case "about":
			this.sendAbout(p);
			break;
		case "reload":
			// The reload comes first so the file on disk is read again, and the save then writes
			// those freshly read values back rather than the old in-memory copy.
			pl.reloadConfig();
			pl.saveConfig();
			u.addPrefix(pl.getConfig().getString("Messages.reload").replaceAll("&", "§"), p);
			break;
		default:
			this.sendUsage(p);
			break;
		}
		
		return false;
	}
	
	/**
	 * send the /chatsound usage to the player
	 * @param p - requires a player.
	 */
	private void sendUsage(Player p){
		p.sendMessage("§7§m+------------------------------------+§r");
		p.sendMessage("");
		p.sendMessage("§3Main Command: §6/chatsound");
		p.sendMessage("");
		p.sendMessage("§c- §bGUI");
		p.sendMessage("§c- §bAbout");
		p.sendMessage("§c- §bReload");
		p.sendMessage("");
		p.sendMessage("§7§m+------------------------------------+§r");
	}
	
	/**
	 * send the /chatsound about to the player
	 * @param p - requires a player.
	 */
	private void sendAbout(Player p){
		p.sendMessage("§7§m+------------------------------------+§r");
		p.sendMessage("");
		p.sendMessage("§3About:");
		p.sendMessage("");
		p.sendMessage("§6Name§7: §b" + pl.getDescription().getName());
		p.sendMessage("§6Version§7: §b" + pl.getDescription().getVersion());
		// Takes the first author listed in the plugin description, so at least one author must be
		// declared there.
		p.sendMessage("§6Author§7: §b" + pl.getDescription().getAuthors().get(0));
		p.sendMessage("");
		p.sendMessage("§7§m+------------------------------------+§r");
	}

}
