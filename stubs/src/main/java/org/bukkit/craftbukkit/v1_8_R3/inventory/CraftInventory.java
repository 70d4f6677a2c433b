// Stand-in for CraftBukkit v1_8_R3, to run the plugin here.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * addItem puts each item in the first empty slot and never merges it into a matching stack as
 * CraftBukkit does.
 */
public class CraftInventory implements Inventory {
	private final String title;
	private final ItemStack[] items;

	public CraftInventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int empty = Arrays.asList(items).indexOf(null);
			if (empty < 0) {
				left.put(i, add[i]);
			} else {
				items[empty] = add[i];
			}
		}
		return left;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				short data = items[i].getDurability();
				text.append("\n  ").append(i).append(' ').append(items[i].getType()).append(data != 0 ? ":" + data : "")
						.append(' ').append(items[i].getItemMeta().getDisplayName());
			}
		}
		return text.toString();
	}
}
