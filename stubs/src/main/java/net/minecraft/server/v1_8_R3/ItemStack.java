// Stand-in for the Minecraft 1.8.8 server's own item, which CraftItemStack copies to and from.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public final class ItemStack {
	public final Material type;
	public final int amount;
	public final short data;
	public final ItemMeta meta;

	public ItemStack(Material type, int amount, short data, ItemMeta meta) {
		this.type = type;
		this.amount = amount;
		this.data = data;
		this.meta = meta;
	}
}
