/*
 * Handles the gamemode command for non-operators by changing only what the sender's own client is
 * told: the argument, a number or a mode name, becomes a value from 0 to 3 sent in a game state
 * change packet, and flying is switched off. Operators and the console get the vanilla command
 * instead.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.PacketPlayOutGameStateChange;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeGM implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		if (args.length > 0) {
			Player player = Bukkit.getPlayerExact(sender.getName());
			// -1 marks "not parsed": a failed parse leaves it, and a matching mode name then
			// overrides it, so "Creative" gives 1 while "7" gives 7 and is rejected as too big.
			int send = -1;
			try {
				send = Integer.parseInt(args[0]);
			} catch (Exception e) {
			}
			if (args[0].toLowerCase().equals("survival")) {
				send = 0;
			}
			if (args[0].toLowerCase().equals("creative")) {
				send = 1;
			}
			if (args[0].toLowerCase().equals("adventure")) {
				send = 2;
			}
			if (args[0].toLowerCase().equals("spectator")) {
				send = 3;
			}
			if (send < 0) {
				sender.sendMessage(ChatColor.RED + "'" + args[0] + "' is not a valid number");
			} else if (send > 3) {
				sender.sendMessage(
						ChatColor.RED + "The number you have entered (" + args[0] + ") is too big, it must be at most 3");
			} else {
				sender.sendMessage("Your gamemode has been updated");
				// Only the sender's client receives this packet; no game mode is set on the server
				// side.
				PacketPlayOutGameStateChange packet = new PacketPlayOutGameStateChange(3, send);
				TrollSnap.sendPacket(player, packet);
				player.setFlying(false);
			}
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeGM(TrollSnap plugin) {
		this.plugin = plugin;
	}

}
