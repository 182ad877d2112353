// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	public static Server server;

	public static Collection<Player> getOnlinePlayers(){
		return server.players.values();
	}

	/**
	 * Ignores owner; Bukkit makes it the holder.
	 */
	public static Inventory createInventory(Object owner, InventoryType type, String title){
		return new Inventory(type.size, title);
	}
}
