package bonzai.api;

// Stand-in for the Bonzai engine: an actor of type 1.
public class Cleaner extends Actor {
	public Cleaner(int team, Node location) {
		super(1, team, location);
	}
}
