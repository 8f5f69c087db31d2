package bonzai.api;

import java.util.ArrayList;
import java.util.HashMap;

// Stand-in for the Bonzai engine: the game as one team sees it.
public class AIGameState {
	private final int team;
	private final Node[][] nodes;
	private final HashMap<Integer, Node> bases = new HashMap<Integer, Node>();

	// Map rows: '#' a wall, a digit the base of that team, anything else open ground
	public AIGameState(int team, String... map) {
		this.team = team;
		nodes = new Node[map.length][];
		for (int y = 0; y < map.length; y++) {
			nodes[y] = new Node[map[y].length()];
			for (int x = 0; x < nodes[y].length; x++) {
				char c = map[y].charAt(x);
				nodes[y][x] = new Node(this, x, y, c == '#');
				if (Character.isDigit(c)) {
					bases.put(c - '0', nodes[y][x]);
				}
			}
		}
	}

	public Node getNode(int x, int y) {
		return y < 0 || y >= nodes.length || x < 0 || x >= nodes[y].length ? null : nodes[y][x];
	}

	public int getMyTeamNumber() {
		return team;
	}

	public Node getBase(int team) {
		return bases.get(team);
	}

	public Node getMyBase() {
		return getBase(team);
	}

	// Other teams' actors only where visible
	private ArrayList<Actor> actors(boolean mine, boolean neutral) {
		ArrayList<Actor> list = new ArrayList<Actor>();
		for (Node[] row : nodes) {
			for (Node n : row) {
				for (Actor a : n.getActors()) {
					if (mine ? a.getTeam() == team : a.getTeam() != team && (a.getTeam() == 0) == neutral && n.isVisible()) {
						list.add(a);
					}
				}
			}
		}
		return list;
	}

	private static <T extends Actor> ArrayList<T> only(ArrayList<Actor> actors, Class<T> type) {
		ArrayList<T> list = new ArrayList<T>();
		for (Actor a : actors) {
			if (type.isInstance(a)) {
				list.add(type.cast(a));
			}
		}
		return list;
	}

	public ArrayList<Actor> getMyActors() {
		return actors(true, false);
	}

	public ArrayList<Actor> getEnemyActors() {
		return actors(false, false);
	}

	public ArrayList<Actor> getNeutralActors() {
		return actors(false, true);
	}

	public ArrayList<Wizard> getEnemyWizards() {
		return only(getEnemyActors(), Wizard.class);
	}

	public Wizard getMyWizard() {
		ArrayList<Wizard> wizards = only(getMyActors(), Wizard.class);
		return wizards.isEmpty() ? null : wizards.get(0);
	}

	public ArrayList<Blocker> getMyBlockers() {
		return only(getMyActors(), Blocker.class);
	}

	public ArrayList<Cleaner> getMyCleaners() {
		return only(getMyActors(), Cleaner.class);
	}

	public ArrayList<Hat> getMyHats() {
		return only(getMyActors(), Hat.class);
	}

	public ArrayList<Scout> getMyScouts() {
		return only(getMyActors(), Scout.class);
	}

	public ArrayList<Node> getPath(Actor a, Node destination, WeightComparator weight) {
		return getPath(a.getLocation(), destination, weight);
	}

	// Cheapest path, start left out and destination in; empty when start is the destination or out of reach
	public ArrayList<Node> getPath(Node start, Node destination, WeightComparator weight) {
		HashMap<Node, Double> cost = new HashMap<Node, Double>();
		HashMap<Node, Node> previous = new HashMap<Node, Node>();
		ArrayList<Node> open = new ArrayList<Node>();
		cost.put(start, 0.0);
		open.add(start);
		while (!open.isEmpty()) {
			Node n = open.get(0);
			for (Node o : open) {
				if (cost.get(o) < cost.get(n)) {
					n = o;
				}
			}
			open.remove(n);
			if (n == destination) {
				break;
			}
			for (int d = 0; d < 4; d++) {
				Node m = n.getNearby(d);
				if (m == null) {
					continue;
				}
				double c = cost.get(n) + 1 + weight.compare(m);
				if (!cost.containsKey(m) || c < cost.get(m)) {
					cost.put(m, c);
					previous.put(m, n);
					open.add(m);
				}
			}
		}
		ArrayList<Node> path = new ArrayList<Node>();
		for (Node n = destination; previous.containsKey(n); n = previous.get(n)) {
			path.add(0, n);
		}
		return path;
	}
}
