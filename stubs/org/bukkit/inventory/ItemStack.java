// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemMeta getItemMeta(){
		return meta;
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}

	@Override
	public boolean equals(Object o){
		if(!(o instanceof ItemStack))return false;
		ItemStack item = (ItemStack) o;
		// Compares only display names of meta, where Bukkit compares the whole meta.
		return type == item.type && amount == item.amount && damage == item.damage && Objects.equals(meta.getDisplayName(), item.meta.getDisplayName());
	}
}
