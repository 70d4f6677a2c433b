// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int slot, rawSlot;
	private final ItemStack currentItem;
	private boolean cancelled;

	/**
	 * Built from the clicker, inventory, slots and item, where Bukkit builds it from an
	 * InventoryView and the kind of click.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot, int rawSlot, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
		this.rawSlot = rawSlot;
		this.currentItem = currentItem;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setCancelled(boolean toCancel) {
		cancelled = toCancel;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
