// Stand-in for the Bukkit API: the worlds of the running stand-in server.
package org.bukkit;

import java.util.*;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String name) {
		return server.worlds.stream().filter(world -> world.name.equals(name)).findFirst().orElse(null);
	}

	public static List<World> getWorlds() {
		return new ArrayList<>(server.worlds);
	}

	public static World createWorld(WorldCreator creator) {
		World world = getWorld(creator.name);
		if(world == null) {
			server.worlds.add(world = new World(creator.name));
		}
		return world;
	}

	/**
	 * Ignores save; Bukkit saves the world first when it is true.
	 */
	public static boolean unloadWorld(String name, boolean save) {
		return server.worlds.remove(getWorld(name));
	}
}
