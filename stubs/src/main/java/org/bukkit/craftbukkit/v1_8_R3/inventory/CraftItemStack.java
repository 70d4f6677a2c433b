// Stand-in for CraftBukkit v1_8_R3, to run the plugin here.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
	/**
	 * Keeps the meta as an object, where CraftBukkit writes it into the item's tag.
	 */
	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
		return new net.minecraft.server.v1_8_R3.ItemStack(original.getType(), original.getAmount(),
				original.getDurability(), original.hasItemMeta() ? original.getItemMeta() : null);
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack original) {
		ItemStack copy = new ItemStack(original.type, original.amount, original.data);
		if (original.meta != null) {
			copy.setItemMeta(original.meta);
		}
		return copy;
	}
}
