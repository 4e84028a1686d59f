// Stand-in for the game's set slot packet.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutSetSlot extends Packet {

	public PacketPlayOutSetSlot(int window, int slot, ItemStack item) {
		super(window, slot, item);
	}
}
