// Stand-in for the game server's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	void setFlying(boolean value);

	/** A text that starts with / runs that command as this player. */
	void chat(String message);
}
