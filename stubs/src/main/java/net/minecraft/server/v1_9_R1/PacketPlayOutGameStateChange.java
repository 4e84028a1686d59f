// Stand-in for the game's game state packet.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutGameStateChange extends Packet {

	public PacketPlayOutGameStateChange(int reason, float value) {
		super(reason, value);
	}
}
