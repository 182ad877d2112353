// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, int slot){
		this.whoClicked = whoClicked;
		this.slot = slot;
	}

	public Player getWhoClicked(){
		return whoClicked;
	}

	public Inventory getInventory(){
		return whoClicked.getOpenInventory();
	}

	/**
	 * Slots past the top inventory give null, unlike Bukkit's bottom inventory.
	 */
	public Inventory getClickedInventory(){
		return slot >= 0 && slot < getInventory().getSize() ? getInventory() : null;
	}

	public ItemStack getCurrentItem(){
		return getClickedInventory() == null ? null : getInventory().getItem(slot);
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
