/*
 * Handles the op command: operators and the console run the vanilla command, while for any other
 * sender an online target is sent entity status 28 on its own connection plus a grey italic
 * bracketed notice naming the sender, and the sender is told the player was opped whether or not
 * the target was found.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.PacketPlayOutEntityStatus;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class FakeOp implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		// With no argument, false is returned so Bukkit shows usage.
		if (args.length > 0) {
			Player fakeop = Bukkit.getPlayer(args[0]);
			if (fakeop != null) {
				PlayerConnection connection = ((CraftPlayer) fakeop).getHandle().playerConnection;
				PacketPlayOutEntityStatus status = new PacketPlayOutEntityStatus(connection.player, (byte) 28);
				TrollSnap.sendPacket(fakeop, status);
				fakeop.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "[" + sender.getName()
						+ ": " + "Opped " + args[0] + "]");
			}
			sender.sendMessage("Opped " + args[0]);
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeOp(TrollSnap plugin) {
		this.plugin = plugin;
	}
}
