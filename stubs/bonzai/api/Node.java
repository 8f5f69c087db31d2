package bonzai.api;

import java.util.ArrayList;

// Stand-in for the Bonzai engine: one square of the map.
public class Node {
	// Steps from an actor of the viewing team within which a node is visible
	static final int SIGHT = 5;
	private static final int[] DX = {0, 1, 0, -1}, DY = {-1, 0, 1, 0};

	final AIGameState game;
	private final int x, y;
	final boolean wall;
	private final ArrayList<Actor> actors = new ArrayList<Actor>();

	Node(AIGameState game, int x, int y, boolean wall) {
		this.game = game;
		this.x = x;
		this.y = y;
		this.wall = wall;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public ArrayList<Actor> getActors() {
		return actors;
	}

	// 0 north, 1 east, 2 south, 3 west; null off the map, into a wall or for another direction
	public Node getNearby(int direction) {
		if (direction < 0 || direction > 3) {
			return null;
		}
		Node n = game.getNode(x + DX[direction], y + DY[direction]);
		return n == null || n.wall ? null : n;
	}

	public boolean isVisible() {
		for (Actor a : game.getMyActors()) {
			if (Math.abs(a.getLocation().x - x) + Math.abs(a.getLocation().y - y) <= SIGHT) {
				return true;
			}
		}
		return false;
	}
}
