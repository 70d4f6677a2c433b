// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit;

public enum Material {
	GRASS, DIRT, ARMOR_STAND, POTION, DAYLIGHT_DETECTOR, MOB_SPAWNER, ENDER_PEARL, GHAST_TEAR, GLOWSTONE, SKULL_ITEM,
	BARRIER, REDSTONE_BLOCK, EYE_OF_ENDER
}
