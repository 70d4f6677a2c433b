// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.inventory;

public interface InventoryHolder {
}
