// Stand-in for the Minecraft server: loads one plug-in and hands it a player's commands.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<World> worlds = new ArrayList<>(List.of(new World("world")));
	final Map<String, PluginCommand> commands = new HashMap<>();
	final Logger logger = Logger.getAnonymousLogger();
	final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void run(CommandSender sender, InputStream input) {
		plugin.onEnable();
		new BufferedReader(new InputStreamReader(input)).lines().forEach(line -> {
			String[] words = line.replaceFirst("^/", "").trim().split(" +");
			PluginCommand command = commands.get(words[0]);
			if(command != null) {
				// Calls the executor directly; Bukkit first tests the command's plugin.yml
				// permission and sends its usage on a false result.
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		});
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		URL jar = new File(args[0]).toURI().toURL();
		Server server = new Server(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
		server.run(new Player(args[1].equals("op"), Arrays.copyOfRange(args, 2, args.length)), System.in);
	}
}
