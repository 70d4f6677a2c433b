// Stand-in for CraftBukkit v1_8_R3, to run the plugin here.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Every item's meta here is a SkullMeta, unlike CraftBukkit, where the meta type follows the
 * material.
 */
public class CraftItemMeta implements SkullMeta {
	private String displayName, owner;
	private List<String> lore;

	public CraftItemMeta(ItemMeta from) {
		if (from != null) {
			CraftItemMeta meta = (CraftItemMeta) from;
			displayName = meta.displayName;
			owner = meta.owner;
			lore = meta.lore;
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public String getOwner() {
		return owner;
	}
}
