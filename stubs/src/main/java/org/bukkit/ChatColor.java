// Stand-in for the game server's ChatColor: each prints as the section sign and its format code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), ITALIC('o'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
