// Stand-in for the game server's JavaPlugin: its log lines print as [NAME] TEXT.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	/**
	 * Prints the class's simple name to standard output, unlike Bukkit's logger, which uses
	 * plugin.yml's name.
	 */
	private final Logger logger = new Logger(getClass().getSimpleName(), null) {
		@Override
		public void log(LogRecord record) {
			System.out.println("[" + getName() + "] " + record.getMessage());
		}
	};

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
