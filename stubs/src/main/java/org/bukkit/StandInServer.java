// Stand-in for the game server's start: it loads the plug-in's jar and takes players' and the console's input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	/** Lines: "join NAME [op]", "NAME: TEXT" typed by an online player, or a console command. */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = Bukkit.start(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split(" ");
			int colon = line.indexOf(": ");
			Player player = colon > 0 ? Bukkit.getPlayerExact(line.substring(0, colon)) : null;
			if (words[0].equals("join") && words.length > 1) {
				Bukkit.join(words[1], words.length > 2 && words[2].equals("op"));
			} else if (player != null) {
				player.chat(line.substring(colon + 2));
			} else if (!line.trim().isEmpty()) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.trim());
			}
		}
		plugin.onDisable();
	}
}
