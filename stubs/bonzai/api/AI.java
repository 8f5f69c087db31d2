package bonzai.api;

// Stand-in for the Bonzai engine: what it calls on a loaded AI once a turn.
public interface AI {
	void takeTurn(AIGameState game);
}
