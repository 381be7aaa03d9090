// Stand-in for the Bukkit API: names the world that Bukkit.createWorld loads.
package org.bukkit;

public class WorldCreator {
	final String name;

	private WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}
}
