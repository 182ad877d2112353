/*
 * Drives the toggle hopper. Clicks in any inventory whose title matches the GUI are cancelled, and
 * picking the TRUE or FALSE pane writes Settings.chat-sound, saves the config and tells the
 * player. Open and close events keep a list of the names of players who have the GUI open.
 * Matching is by title rather than identity, since this class holds its own GUIManager and hopper.
 */
package me.zalsatro.chatsound.GUIs;

import java.util.ArrayList;
import java.util.List;

import me.zalsatro.chatsound.Core;
import me.zalsatro.chatsound.Utility.UtilsManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIEvents implements Listener {

	/**
	 * All gui events will be called here.
	 */
	
	//instances
	private Core pl = Core.getPlugin(Core.class);
	//Managers
	private GUIManager gui = new GUIManager(pl);
	private GUIItems i = new GUIItems(pl);
	private UtilsManager u = new UtilsManager(pl);
	
	//Blocks Gui
	private List<String> activeGui =  new ArrayList<String>();
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		Inventory inv = e.getInventory();
		String invName = inv.getName();
		// getInventory is the top inventory, so while the GUI is open, clicks in the player's own
		// slots below are cancelled too.
		if(invName.equalsIgnoreCase(gui.getChatSoundGUI().getName())){
			e.setCancelled(true);
			// A null clicked inventory means the click landed outside the window.
			if(e.getClickedInventory() == null)return;
			if(item == null)return;
			// The item is compared with a freshly built pane, and ItemStack equality checks
			// material, amount, durability and meta, so the display name must match exactly.
			if(item.equals(i.getTrue())){
				// If the setting already has the chosen value, only the already-toggled message is
				// sent and the GUI stays open.
				if(pl.getConfig().getBoolean("Settings.chat-sound")){
					u.addPrefix(pl.getConfig().getString("Messages.already-toggled").replaceAll("%status%", "true"), p);
					return;
				}
				pl.getConfig().set("Settings.chat-sound", true);
				// The config is saved straight away so the change survives a restart, and closing
				// the inventory then fires onGuiClosing.
				pl.saveConfig();
				p.closeInventory();
				u.addPrefix(pl.getConfig().getString("Messages.toggle-chat-sound").replaceAll("%status%", "true"), p);
			}
			if(item.equals(i.getFalse())){
				if(pl.getConfig().getBoolean("Settings.chat-sound") == false){
					u.addPrefix(pl.getConfig().getString("Messages.already-toggled").replaceAll("%status%", "false"), p);
					return;
				}
				pl.getConfig().set("Settings.chat-sound", false);
				pl.saveConfig();
				p.closeInventory();
				u.addPrefix(pl.getConfig().getString("Messages.toggle-chat-sound").replaceAll("%status%", "false"), p);
			}
		}
	}
	
	@EventHandler
	public void onGuiOpening(InventoryOpenEvent e){
		Player p = (Player) e.getPlayer();
		String invName = e.getInventory().getName();
		this.GUIBlocked(p, invName);
	}
	
	@EventHandler
	public void onGuiClosing(InventoryCloseEvent e){
		Player p= (Player) e.getPlayer();
		// Removes the name on any close, whatever inventory was closed.
		this.removeFromGUIBlocker(p);
	}
	
	/**
	 * Cancel the inventory click if the player is in the GUI blocker.
	 * @param player - requires a player
	 * @param e - requires an InventoryClickEvent
	 */
	private void blockGUI(Player player, InventoryClickEvent e){
		if(activeGui.contains(player.getName())){
			e.setCancelled(true);
		}
	}
	
	/**
	 * Add a player to the blocked inventory clicks.
	 * @param player - requires a player
	 */
	private void addToGUIBlocker(Player player){
		if(!activeGui.contains(player.getName())){
			activeGui.add(player.getName());
		}
	}
	
	/**
	 * Remove a player from the blocked inventory clicks.
	 * @param player - requires a player.
	 */
	private void removeFromGUIBlocker(Player player){
		if(activeGui.contains(player.getName())){
			activeGui.remove(player.getName());
		}
	}
	
	private void GUIBlocked(Player p, String invName){
		if(invName.equalsIgnoreCase(gui.getChatSoundGUI().getName())){
			this.addToGUIBlocker(p);
		}
		
	}

}
