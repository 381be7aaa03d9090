package cz.dalmevik.mapmanager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

class MapManagerTest {
	/**
	 * Expected refusal for create, delete, list and a bare /map; a refused tp answers in green
	 * instead.
	 */
	static final String DENIED = "§7You dont have permissions!";
	final List<String> log = new ArrayList<>();
	Server server;
	/**
	 * Set by type so that a test can check where the last player ended up.
	 */
	Player player;

	@BeforeEach
	void load() throws Exception {
		server = new Server(getClass().getClassLoader());
		server.getLogger().addHandler(new StreamHandler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
		});
	}

	/**
	 * Each call runs onEnable and onDisable once more on the same server, as helpNeedsMapMain does
	 * twice.
	 */
	List<String> type(boolean op, String permission, String... lines) {
		List<String> chat = new ArrayList<>();
		player = new Player(op, permission) {
			public void sendMessage(String message) {
				chat.add(message);
			}
		};
		server.run(player, new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		return chat;
	}

	@Test
	void enableLogsBannerAndDisableLogsAtEndOfInput() {
		type(false, "");
		assertEquals(List.of("=====================", "Plugin is enabled...", "Developed By: Mapsmith", "Version: 1.0",
				"=====================", "[MapManager] Plugin is disabled..."), log);
	}

	@Test
	void helpNeedsMapMain() {
		assertEquals(5, type(false, "map.main", "/map").size());
		assertEquals(List.of(DENIED), type(true, "", "/map"));
	}

	@Test
	void createLoadsWorld() {
		// create sends three messages, the second being the completion notice, so list's single
		// reply sits at index 3; the count 2 includes world.
		List<String> chat = type(true, "", "/map create nether", "/map list");
		assertEquals("§7World creation complete!", chat.get(1));
		assertEquals("§7List of Worlds §8(2): §7[world, nether]", chat.get(3));
	}

	@Test
	void tpMovesPlayerToSpawn() {
		assertEquals("§7You have teleported to the world §fnether§7!", type(true, "", "/map create nether", "/map tp nether").get(3));
		// Same object, not just equal: the player now holds the very spawn Location of nether.
		assertSame(Bukkit.getWorld("nether").getSpawnLocation(), player.getLocation());
	}

	@Test
	void deleteUnloadsWorld() {
		// delete answers with one message, so list and the failed tp reply at indices 4 and 5.
		List<String> chat = type(true, "", "/map create nether", "/map delete nether", "/map list", "/map tp nether");
		assertEquals(List.of("§7List of Worlds §8(1): §7[world]", "§7World could not be found!"), chat.subList(4, 6));
	}

	@Test
	void listShowsLoadedWorlds() {
		assertEquals(List.of("§7List of Worlds §8(1): §7[world]"), type(false, "map.list", "/map list"));
	}

	@Test
	void consoleListsButCannotTeleport() {
		List<String> chat = new ArrayList<>();
		server.run(new CommandSender() {
			public void sendMessage(String message) {
				chat.add(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}

			public boolean isOp() {
				return true;
			}
		}, new ByteArrayInputStream("/map list\n/map tp world".getBytes()));
		assertEquals(List.of("§7List of Worlds §8(1): §7[world]", "§aYou dont have permissions!"), chat);
	}

	@Test
	void unknownSubcommandPointsToHelp() {
		assertEquals(List.of("§7Unknown Command, Do §f/map §7for help!"), type(true, "", "/map foo"));
	}

	@Test
	void missingNameIsAskedFor() {
		assertEquals(List.of("§7Please specify a world name to create!", "§7Please specify a world to teleport to!",
				"§7Please specify a world name to delete!"), type(true, "", "/map create", "/map tp", "/map delete"));
	}

	@Test
	void withoutPermissionIsRefused() {
		assertEquals(List.of(DENIED, "§aYou dont have permissions!", DENIED, DENIED),
				type(false, "", "/map create x", "/map tp x", "/map delete x", "/map list"));
	}

	@Test
	void existingAndMissingWorldsAreTold() {
		assertEquals(List.of("§7World with this name already exist!", "§7That world does not exist!"),
				type(true, "", "/map create world", "/map delete nether"));
	}
}
