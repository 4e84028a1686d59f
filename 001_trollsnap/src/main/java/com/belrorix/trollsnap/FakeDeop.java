/*
 * Handles the deop command: operators and the console run the vanilla command, while for other
 * senders an online target named in the first argument is sent entity status 24 on its own
 * connection, and the sender gets a "Deopped" reply.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.PacketPlayOutEntityStatus;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class FakeDeop implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		Player fakedeop = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		if (fakedeop != null) {
			PlayerConnection connection = ((CraftPlayer) fakedeop).getHandle().playerConnection;
			PacketPlayOutEntityStatus status = new PacketPlayOutEntityStatus(connection.player, (byte) 24);
			TrollSnap.sendPacket(fakedeop, status);
		}
		// The reply only comes when the command was invoked as deop; otherwise, or with no
		// argument, false makes Bukkit show usage, even though the status packet may already have
		// gone out.
		if (cmd.getName().equalsIgnoreCase("deop") && args.length > 0) {
			sender.sendMessage("Deopped " + args[0]);
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeDeop(TrollSnap plugin) {
		this.plugin = plugin;
	}
}
