// Stand-in for the game server's CraftPlayer: what a player receives prints as NAME <- TEXT.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final EntityPlayer entity;
	private final boolean op;

	public CraftPlayer(String name, boolean op) {
		this.entity = new EntityPlayer(name);
		this.op = op;
	}

	public EntityPlayer getHandle() {
		return entity;
	}

	public String getName() {
		return entity.toString();
	}

	public void sendMessage(String message) {
		System.out.println(getName() + " <- " + message);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Bukkit's setFlying changes flight; this stub only prints the value.
	 */
	public void setFlying(boolean value) {
		sendMessage("flying " + value);
	}

	/**
	 * Text without / is dropped here, whereas Bukkit sends it as chat.
	 */
	public void chat(String message) {
		if (message.startsWith("/")) {
			Bukkit.dispatchCommand(this, message.substring(1));
		}
	}
}
