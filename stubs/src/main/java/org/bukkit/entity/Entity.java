// Stand-in for the Bukkit 1.8.8 API, to run the plugin here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	World getWorld();
}
