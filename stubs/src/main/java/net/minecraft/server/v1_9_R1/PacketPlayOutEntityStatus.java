// Stand-in for the game's entity status packet.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutEntityStatus extends Packet {

	public PacketPlayOutEntityStatus(EntityPlayer entity, byte status) {
		super(entity, status);
	}
}
