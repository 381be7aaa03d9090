// Stand-in for the Bukkit API: a place, such as a world's spawn.
package org.bukkit;

public class Location {
}
