package bonzai.api;

// Stand-in for the Bonzai engine: an actor of type 0.
public class Blocker extends Actor {
	public Blocker(int team, Node location) {
		super(0, team, location);
	}
}
