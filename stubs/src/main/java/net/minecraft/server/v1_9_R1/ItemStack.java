// Stand-in for the game's ItemStack: prints as its amount and item.
package net.minecraft.server.v1_9_R1;

public class ItemStack {

	private final Item item;
	private final int amount;

	public ItemStack(Item item, int amount) {
		this.item = item;
		this.amount = amount;
	}

	@Override
	public String toString() {
		return amount + " of " + item;
	}
}
