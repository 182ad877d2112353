package me.zalsatro.chatsound.GUIs;

import me.zalsatro.chatsound.Core;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Each call builds a new stack. GUIEvents matches clicks against these with equals, so the
 * material, data value and name set here decide what counts as TRUE or FALSE.
 */
public class GUIItems {
	/**
	 * You can return your GUIItems here.
	 * !!! Caution !!!
	 * This class only contains the getters of the items !!!
	 * The return type of the getters should always return an ItemStack!
	 */
	
	@SuppressWarnings("unused")
	private Core pl;
	
	public GUIItems(Core p){
		// The argument is ignored and the plugin instance is looked up instead.
		this.pl = Core.getPlugin(Core.class);
	}
	
	public ItemStack getTrue(){
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE,1,(short)5);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName("§2§lTRUE");
		i.setItemMeta(meta);
		return i;
	}
	
	public ItemStack getFalse(){
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE,1,(short)14);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName("§c§lFALSE");
		i.setItemMeta(meta);
		return i;
	}

}
