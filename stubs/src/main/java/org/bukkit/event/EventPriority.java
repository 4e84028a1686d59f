// Stand-in for the game server's EventPriority.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, NORMAL
}
