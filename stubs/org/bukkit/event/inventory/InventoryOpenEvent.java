// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class InventoryOpenEvent {

	private final Player player;

	public InventoryOpenEvent(Player player){
		this.player = player;
	}

	public Player getPlayer(){
		return player;
	}

	public Inventory getInventory(){
		return player.getOpenInventory();
	}
}
