// Stand-in for the Bukkit API: a loaded world, named, with its spawn.
package org.bukkit;

public class World {
	final String name;
	final Location spawn = new Location();

	World(String name) {
		this.name = name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public String toString() {
		return name;
	}
}
