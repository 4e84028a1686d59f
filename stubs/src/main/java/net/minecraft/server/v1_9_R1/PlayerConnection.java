// Stand-in for the game's player connection: a packet sent prints as NAME <- PACKET.
package net.minecraft.server.v1_9_R1;

public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		System.out.println(player + " <- " + packet);
	}
}
