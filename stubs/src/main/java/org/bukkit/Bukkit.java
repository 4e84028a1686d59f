// Stand-in for the game server's Bukkit class: it starts the server, and holds its players, console and commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static Server server;

	private static final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println("CONSOLE <- " + message);
		}

		public boolean isOp() {
			return true;
		}
	};

	/**
	 * Starts a new server, with no players and no commands, and enables the plug-in that the loader's
	 * plugin.yml names, with a command for each name under commands:.
	 */
	public static JavaPlugin start(ClassLoader loader) throws Exception {
		server = new Server();
		String main = null;
		PluginCommand command = null;
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			int colon = line.indexOf(':');
			String key = line.substring(0, Math.max(colon, 0)).trim(), value = line.substring(colon + 1).trim();
			if (key.equals("main")) {
				main = value;
			} else if (key.equals("usage")) {
				command.setUsage(value);
			} else if (line.startsWith("  ") && !key.isEmpty() && value.isEmpty()) {
				command = new PluginCommand(key);
				server.commands.put(key, command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** A player joins: they are added to the online players, and the join event fires. */
	public static Player join(String name, boolean op) throws ReflectiveOperationException {
		Player player = new CraftPlayer(name, op);
		server.players.add(player);
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public static Player getPlayerExact(String name) {
		for (Player player : server.players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static boolean getOnlineMode() {
		return !"false".equals(System.getProperty("online-mode"));
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/** Runs a plug-in's command, or else the server's own vanilla command, which is not rebuilt. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = server.getPluginCommand(words[0]);
		if (command == null) {
			System.out.println(sender.getName() + " ran vanilla command: " + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
