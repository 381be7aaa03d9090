// Stand-in for the Bukkit API: a player; messages go to standard output.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final boolean op;
	final Set<String> permissions;
	Location location = Bukkit.getWorld("world").getSpawnLocation();

	public Player(boolean op, String... permissions) {
		this.op = op;
		this.permissions = Set.of(permissions);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Ignores op; Bukkit grants ops every permission that defaults to op.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
