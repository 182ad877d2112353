// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private Inventory openInventory;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission){
		// Every permission is granted just when op, unlike Bukkit's per-node check.
		return op;
	}

	public Location getLocation(){
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}

	/**
	 * Returns the inventory or null, whereas Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory(){
		return openInventory;
	}

	public void openInventory(Inventory inventory){
		openInventory = inventory;
		sendMessage("opens " + inventory.getName());
		for(int slot = 0; slot < inventory.getSize(); slot++){
			if(inventory.getItem(slot) != null)sendMessage("slot " + slot + ": " + inventory.getItem(slot).getItemMeta().getDisplayName());
		}
		Bukkit.server.getPluginManager().callEvent(new InventoryOpenEvent(this));
	}

	public void closeInventory(){
		Bukkit.server.getPluginManager().callEvent(new InventoryCloseEvent(this));
		openInventory = null;
	}
}
