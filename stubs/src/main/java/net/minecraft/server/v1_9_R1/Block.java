// Stand-in for the game's Block: a block by its id.
package net.minecraft.server.v1_9_R1;

public class Block {

	private final int id;

	private Block(int id) {
		this.id = id;
	}

	public static Block getById(int id) {
		return new Block(id);
	}

	@Override
	public String toString() {
		return "block " + id;
	}
}
