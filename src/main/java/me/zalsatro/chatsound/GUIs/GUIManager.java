/*
 * Builds one hopper inventory per instance, titled from GUI.gui-name. On request it refills the
 * hopper with the TRUE and FALSE panes and opens it for a player with a pling sound.
 */
package me.zalsatro.chatsound.GUIs;

import me.zalsatro.chatsound.Core;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class GUIManager {
	
	/**
	 * All inventories will be returned here.
	 */
	
	//Instances
	private Core pl = Core.getPlugin(Core.class);
	//Manager
	private GUIItems i = new GUIItems(pl);
	
	public GUIManager(Core p){
		this.pl = Core.getPlugin(Core.class);
	}
	
	/**
	 * Field initialisers run in textual order before the constructor body, so pl is already set
	 * here; the config must hold GUI.gui-name, or replaceAll is called on null.
	 */
	private Inventory chatSound = Bukkit.createInventory(null, InventoryType.HOPPER, pl.getConfig().getString("GUI.gui-name").replaceAll("&", "§"));
	
	public void chatSoundGUI(Player p){
		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 8, 0);
		// Uses slots 1 and 3 of the five hopper slots, and everyone who opens the GUI through this
		// instance shares the same inventory object.
		chatSound.setItem(1, i.getTrue());
		chatSound.setItem(3, i.getFalse());
		p.openInventory(chatSound);
	}
	
	public Inventory getChatSoundGUI(){
		return chatSound;
	}

}
