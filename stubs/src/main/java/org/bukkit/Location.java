// Stand-in for the Bukkit API: a place; each world has one, its spawn.
package org.bukkit;

public class Location {
}
