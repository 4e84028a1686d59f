// Stand-in for the game's ItemStack: prints as its amount and block.
package net.minecraft.server.v1_9_R1;

public class ItemStack {

	private final Block block;
	private final int amount;

	public ItemStack(Block block, int amount) {
		this.block = block;
		this.amount = amount;
	}

	@Override
	public String toString() {
		return amount + " of " + block;
	}
}
