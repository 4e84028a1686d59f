// Stand-in for the game's Item: an item, or a block's item, by its id.
package net.minecraft.server.v1_9_R1;

public class Item {

	private final int id;

	private Item(int id) {
		this.id = id;
	}

	public static Item getById(int id) {
		return new Item(id);
	}

	@Override
	public String toString() {
		return "item " + id;
	}
}
