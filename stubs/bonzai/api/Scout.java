package bonzai.api;

// Stand-in for the Bonzai engine: an actor of type 3.
public class Scout extends Actor {
	public Scout(int team, Node location) {
		super(3, team, location);
	}
}
