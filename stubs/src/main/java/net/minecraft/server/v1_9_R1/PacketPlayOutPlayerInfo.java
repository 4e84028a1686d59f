// Stand-in for the game's player list packet.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutPlayerInfo extends Packet {

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		super(action, players);
	}

	public enum EnumPlayerInfoAction {
		REMOVE_PLAYER
	}
}
