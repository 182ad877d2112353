// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER(5);

	public final int size;

	InventoryType(int size){
		this.size = size;
	}
}
