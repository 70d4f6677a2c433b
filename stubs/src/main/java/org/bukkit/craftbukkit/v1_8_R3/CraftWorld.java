// Stand-in for CraftBukkit v1_8_R3, to run the plugin here.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.World;

public class CraftWorld implements World {
	private long time;

	public void setTime(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}
}
