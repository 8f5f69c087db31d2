/*
 * Sets up an 11 by 6 map for team 1 with its own five kinds of actor, a neutral hat and scout and
 * one enemy wizard, then runs ten turns of the AI and prints each of team 1's actors with its
 * position after every turn.
 */
import bonzai.api.AIGameState;
import bonzai.api.Actor;
import bonzai.api.Blocker;
import bonzai.api.Cleaner;
import bonzai.api.Hat;
import bonzai.api.Scout;
import bonzai.api.Wizard;

// Plays the Bonzai engine's part: ten turns of Easy_Kuhl_AI for team 1
public class Match {
	public static void main(String[] args) {
		AIGameState game = new AIGameState(1,
			"###########",
			"#1...#....#",
			"#....#....#",
			"#.........#",
			"#....#...2#",
			"###########");
		new Wizard(1, game.getNode(2, 3));
		new Hat(1, game.getNode(4, 1));
		new Scout(1, game.getNode(4, 4));
		new Blocker(1, game.getNode(3, 2));
		new Cleaner(1, game.getNode(6, 3));
		// Team 0 marks a neutral actor.
		new Hat(0, game.getNode(7, 2));
		new Scout(0, game.getNode(3, 3));
		new Wizard(2, game.getNode(8, 3));
		Easy_Kuhl_AI ai = new Easy_Kuhl_AI();
		for (int turn = 1; turn <= 10; turn++) {
			ai.takeTurn(game);
			System.out.print("turn " + turn + ":");
			for (Actor a : game.getMyActors()) {
				// Actors print in the order getMyActors returns them, not the order they were
				// made.
				System.out.print(" " + a.getClass().getSimpleName() + "@" + a.getLocation().getX() + "," + a.getLocation().getY());
			}
			System.out.println();
		}
	}
}
