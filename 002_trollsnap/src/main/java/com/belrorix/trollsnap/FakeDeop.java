package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.PacketPlayOutEntityStatus;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class FakeDeop implements CommandExecutor{

	private final TrollSnap plugin;

	public FakeDeop(TrollSnap plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Stop here when runDefault reports the command as handled.
		if(TrollSnap.runDefault(sender, cmd, args)){ return true; }
		if(cmd.getName().equalsIgnoreCase("deop") && args.length > 0) {
			Player fakedeop = Bukkit.getPlayer(args[0]);
			
			if(fakedeop != null){
				PlayerConnection connection = ((CraftPlayer)fakedeop).getHandle().playerConnection;
				// Status 24 makes the client believe its op permission level is 0
				PacketPlayOutEntityStatus status = new PacketPlayOutEntityStatus(connection.player, (byte)24); 
				TrollSnap.sendPacket(fakedeop, status);
			}
			
			// Sent whether or not the named player is online, and no op status is actually
			// changed.
			sender.sendMessage("Deopped " + args[0]);
			return true;
		}
		// Returning false for another command or a missing name makes Bukkit show the usage
		// message.
		return false;
	}
}
