/*
 * Plugin entry point that binds the op, deop, ban, unban, gamemode and give commands to the fake
 * executors and registers the join listener. Its static helpers are shared by those executors:
 * runDefault decides whether a sender gets the real vanilla command, sendPacket writes a packet
 * straight to one player's connection, and combineArgs rebuilds the argument string.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.Packet;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TrollSnap extends JavaPlugin {
	/**
	 * version appears in the enable and disable log lines.
	 */
	public static String version = "0.0.1", bukkitpage = "N/A";

	public void onEnable() {
		getCommand("op").setExecutor(new FakeOp(this));
		getCommand("deop").setExecutor(new FakeDeop(this));
		getCommand("ban").setExecutor(new FakeBan(this));
		getCommand("unban").setExecutor(new FakeUnban(this));
		getCommand("gamemode").setExecutor(new FakeGM(this));
		getCommand("give").setExecutor(new FakeGive(this));
		getServer().getPluginManager().registerEvents(new LoginListener(this), this);
		getLogger().info(ChatColor.AQUA + "TrollSnap Version " + ChatColor.GOLD + version + ChatColor.GREEN + " enabled!");
	}

	public void onDisable() {
		getLogger().info(ChatColor.AQUA + "TrollSnap Version " + ChatColor.GOLD + version + ChatColor.RED + " disabled!");
	}

	public static void message(Player player, String message) {
		player.sendMessage(ChatColor.RED + "[Troll] " + ChatColor.GOLD + message);
	}

	public static void message(CommandSender player, String message) {
		player.sendMessage(ChatColor.RED + "[Troll] " + ChatColor.GOLD + message);
	}

	public static void sendPacket(Player player, Packet packet) {
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		connection.sendPacket(packet);
	}

	/**
	 * Joins the arguments with single spaces, so {"a","b"} builds " a b" and the leading space is
	 * cut to give "a b"; an empty array gives "", while a single empty argument leaves " " because
	 * only strings longer than one character are trimmed.
	 */
	public static String combineArgs(String[] args) {
		String string = "";
		for (int i = 0; i < args.length; i++) {
			string += " " + args[i]; 
		}
		if (string.length() > 1) {
			string = string.substring(1);
		}
		return string;
	}

	/**
	 * Returns true when the real command was run and the caller must stop; returns false for
	 * non-op senders after alerting each online operator, so the caller goes on with its fake
	 * behaviour. The minecraft: prefix reaches the vanilla command instead of these plugin
	 * overrides.
	 */
	public static boolean runDefault(CommandSender sender, Command cmd, String[] args) {
		// The console is matched by identity with Bukkit's console sender.
		if (Bukkit.getConsoleSender() == sender) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "minecraft:" + cmd.getName() + " " + combineArgs(args));
			return true;
		}
		if (sender.isOp()) {
			// Real ops run the vanilla command as themselves; an op that is no player, such as a
			// command block, dispatches it.
			if (sender instanceof Player) {
				Bukkit.getPlayer(sender.getName()).chat("/minecraft:" + cmd.getName() + " " + combineArgs(args));
			} else {
				Bukkit.dispatchCommand(sender, "minecraft:" + cmd.getName() + " " + combineArgs(args));
			}
			return true;
		} else {
			// Each online operator sees a line such as "Bob ran /op Bob".
			for (Player online : Bukkit.getOnlinePlayers()) {
				if (online.isOp()) {
					message(online, sender.getName() + " ran /" + cmd.getName() + " " + combineArgs(args));
				}
			}
		}
		return false;
	}
}
