// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	String getName();

	int getSize();

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void setItem(int index, ItemStack item);

	ItemStack getItem(int index);
}
