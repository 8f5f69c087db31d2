package bonzai.api;

import java.util.ArrayList;

// Stand-in for the Bonzai engine: a piece on the map, placed on its node when made.
public abstract class Actor {
	private final int type;
	int team;
	private Node location;

	Actor(int type, int team, Node location) {
		this.type = type;
		this.team = team;
		this.location = location;
		location.getActors().add(this);
	}

	public int getType() {
		return type;
	}

	public int getTeam() {
		return team;
	}

	public Node getLocation() {
		return location;
	}

	public boolean canMove(int direction) {
		return location.getNearby(direction) != null;
	}

	// Takes effect at once where canMove, else does nothing
	public void move(int direction) {
		if (canMove(direction)) {
			location.getActors().remove(this);
			location = location.getNearby(direction);
			location.getActors().add(this);
		}
	}

	public int getDirection(Node destination, WeightComparator weight) {
		return getDirection(location, destination, weight);
	}

	// Direction of the first step of the cheapest path, -1 where there is no step
	public int getDirection(Node start, Node destination, WeightComparator weight) {
		ArrayList<Node> path = start.game.getPath(start, destination, weight);
		for (int d = 0; d < 4 && !path.isEmpty(); d++) {
			if (start.getNearby(d) == path.get(0)) {
				return d;
			}
		}
		return -1;
	}
}
