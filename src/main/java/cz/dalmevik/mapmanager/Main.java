/*
 * Starts the plugin: logs a startup banner when enabled and hands the map command to a MapManager
 * bound to this plugin.
 */
package cz.dalmevik.mapmanager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		getServer().getLogger().info("=====================");
		getServer().getLogger().info("Plugin is enabled...");
		getServer().getLogger().info("Developed By: Mapsmith");
		getServer().getLogger().info("Version: 1.0");
		getServer().getLogger().info("=====================");
		// getCommand returns null unless map is declared in the plugin descriptor.
		getCommand("map").setExecutor(new MapManager(this));
	}

	public void onDisable() {
		getServer().getLogger().info("[MapManager] Plugin is disabled...");
	}
}
