/*
 * Handles the unban command: operators and the console run the vanilla command, other senders only
 * get an "Unbanned" reply for the first argument, and with no argument false makes Bukkit show
 * usage.
 */
package com.belrorix.trollsnap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FakeUnban implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		if (args.length > 0) {
			sender.sendMessage("Unbanned " + args[0]);
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeUnban(TrollSnap plugin) {
		this.plugin = plugin;
	}
}
