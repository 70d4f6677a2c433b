// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return damage;
	}

	public ItemMeta getItemMeta() {
		return new CraftItemMeta(meta);
	}

	/**
	 * Always accepts the meta, unlike Bukkit, which returns false for meta that does not fit the
	 * material.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = new CraftItemMeta(itemMeta);
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}
}
