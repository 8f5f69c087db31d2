package bonzai.api;

// Stand-in for the Bonzai engine: an actor of type 4 that converts others.
public class Wizard extends Actor {
	public Wizard(int team, Node location) {
		super(4, team, location);
	}

	// On the same node or one step away
	public boolean isAdjacent(Actor a) {
		for (int d = 0; d < 4; d++) {
			if (getLocation().getNearby(d) == a.getLocation()) {
				return true;
			}
		}
		return getLocation() == a.getLocation();
	}

	// An adjacent target joins the caster's team
	public void castMagic(Actor a) {
		if (isAdjacent(a)) {
			a.team = team;
		}
	}
}
