package bonzai.api;

// Stand-in for the Bonzai engine: an actor of type 2.
public class Hat extends Actor {
	public Hat(int team, Node location) {
		super(2, team, location);
	}
}
