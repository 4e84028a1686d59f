/*
 * Handles the give command for non-operators: the first argument is read as a numeric item id and
 * the second as an amount, and the resulting stack is shown in one slot of the sender's own
 * inventory through a set-slot packet, leaving the server inventory untouched. Operators and the
 * console run the vanilla command.
 */
package com.belrorix.trollsnap;

import net.minecraft.server.v1_9_R1.Item;
import net.minecraft.server.v1_9_R1.ItemStack;
import net.minecraft.server.v1_9_R1.PacketPlayOutSetSlot;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeGive implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (TrollSnap.runDefault(sender, cmd, args)) {
			return true;
		}
		if (args.length > 1) {
			try {
				Player player = Bukkit.getPlayerExact(sender.getName());

				int amt = 1;

				// A non-numeric amount keeps the default of 1.
				try {
					amt = Integer.parseInt(args[1]);
				} catch (Exception e) {
				}
				int id = Integer.parseInt(args[0]);
				ItemStack item = new ItemStack(Item.getById(id), amt);
				PacketPlayOutSetSlot packet = new PacketPlayOutSetSlot(0, 36, item);
				TrollSnap.sendPacket(player, packet);
				return true;
			} catch (Exception ex) {
				// Any failure in the block, such as a non-numeric id, is reported as an unknown
				// item name.
				sender.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "Unknown item name: " + args[0]);
			}
			return true;
		}
		return false;
	}

	private final TrollSnap plugin;

	public FakeGive(TrollSnap plugin) {
		this.plugin = plugin;
	}
}
