// Stand-in for the game's player entity: prints as the player's name.
package net.minecraft.server.v1_9_R1;

public class EntityPlayer {

	public final PlayerConnection playerConnection = new PlayerConnection(this);
	private final String name;

	public EntityPlayer(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
