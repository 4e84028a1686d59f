/*
 * Greets every online player with a message naming the joiner as the developer when a player with
 * one hard-coded name joins.
 */
package com.belrorix.trollsnap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginListener implements Listener {

	public TrollSnap plugin;

	public LoginListener(TrollSnap pluginsent) {
		plugin = pluginsent;
	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerJoin(PlayerJoinEvent evt) {
		Player player = evt.getPlayer();
		// Online mode is required, so the name has been checked by the login service rather than
		// just claimed by the client.
		if (player.getName().equals("SampleMaker") && Bukkit.getOnlineMode()) {
			for (Player online : Bukkit.getOnlinePlayers()) {
				online.sendMessage(
						ChatColor.GREEN + "Welcome " + ChatColor.GOLD + player.getName() + ChatColor.GREEN + " the developer of TrollSnap!");
			}
		}
	}
}
