/*
 * Handles the ban command: operators and the console get the vanilla command through
 * TrollSnap.runDefault, while any other sender sees a yellow leave message for an online target,
 * whom a packet sent only to the sender removes from the sender's own player list, followed by a
 * ban confirmation.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerInfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class FakeBan implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		// With no argument, false is returned so Bukkit shows the command's usage.
		if (args.length > 0) {
			Player player = Bukkit.getPlayer(sender.getName());
			if (Bukkit.getPlayer(args[0]) != null) {
				sender.sendMessage(
						ChatColor.YELLOW + Bukkit.getPlayer(args[0]).getName() + " left the game");
				EntityPlayer target = ((CraftPlayer) Bukkit.getPlayer(args[0])).getHandle().playerConnection.player;
				PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(
						PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] { target });
				TrollSnap.sendPacket(player, packet);
			}
			// The confirmation is sent even when no online player matches args[0].
			sender.sendMessage("Banned " + args[0]);
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeBan(TrollSnap plugin) {
		this.plugin = plugin;
	}
}
