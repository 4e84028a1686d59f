// Stand-in for the game's Packet: prints as its class name and the values it was built with.
package net.minecraft.server.v1_9_R1;

import java.util.Arrays;

public abstract class Packet {

	private final Object[] values;

	protected Packet(Object... values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.deepToString(values);
	}
}
