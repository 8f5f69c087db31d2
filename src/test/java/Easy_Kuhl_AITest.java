/*
 * Runs Easy_Kuhl_AI on tiny maps for team 1, then checks where actors ended, their teams or the
 * AI's neutralActorLocations list. JUnit makes a new test object, and so a new ai, for each test,
 * so that list starts empty every time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bonzai.api.AIGameState;
import bonzai.api.Actor;
import bonzai.api.Blocker;
import bonzai.api.Cleaner;
import bonzai.api.Hat;
import bonzai.api.Node;
import bonzai.api.Scout;
import bonzai.api.Wizard;
import org.junit.Test;

public class Easy_Kuhl_AITest {
	private final Easy_Kuhl_AI ai = new Easy_Kuhl_AI();

	@Test
	public void wizardMovesToNeutralHatAndConvertsIt() {
		AIGameState game = new AIGameState(1, "######", "#...1#", "######");
		// The wizard is two steps from the hat, so the test needs a step and a cast in the same
		// turn, because castMagic here converts only an adjacent target.
		Wizard w = new Wizard(1, game.getNode(1, 1));
		Hat h = new Hat(0, game.getNode(3, 1));
		ai.takeTurn(game);
		assertTrue(w.getLocation().getX() > 1);
		assertEquals(1, h.getTeam());
	}

	@Test
	public void enemyWizardIgnoredOnlyNearItsOwnBase() {
		AIGameState game = new AIGameState(1, "###########", "#2........#", "###########");
		// Team 2's base is at (1,1). The wizard at (8,1) is seven steps away and ignored, and the
		// one at (9,1) is eight steps away and not.
		assertTrue(ai.ignoreEnemyWizard(game, new Wizard(2, game.getNode(8, 1))));
		assertFalse(ai.ignoreEnemyWizard(game, new Wizard(2, game.getNode(9, 1))));
		assertFalse(ai.ignoreEnemyWizard(game, new Wizard(1, game.getNode(2, 1))));
	}

	@Test
	public void hatStepsHomeAndScoutRunsHome() {
		AIGameState game = new AIGameState(1, "#######", "#1..#.#", "##.####");
		new Wizard(1, game.getNode(5, 1));
		Hat h = new Hat(1, game.getNode(3, 1));
		// The scout is two steps from the base, through (2,1) to (1,1), so it must move twice in
		// the turn, while the hat moves once.
		Scout s = new Scout(1, game.getNode(2, 2));
		ai.takeTurn(game);
		assertEquals(game.getNode(2, 1), h.getLocation());
		assertEquals(game.getMyBase(), s.getLocation());
	}

	@Test
	public void blockerTakesOneStep() {
		AIGameState game = new AIGameState(1, "#####", "#...#", "#...#", "#...#", "#####");
		new Wizard(1, game.getNode(1, 1));
		Blocker b = new Blocker(1, game.getNode(2, 2));
		ai.takeTurn(game);
		Node n = b.getLocation();
		assertEquals(1, Math.abs(n.getX() - 2) + Math.abs(n.getY() - 2));
	}

	@Test
	public void cleanerFleesCloseEnemyWizard() {
		AIGameState game = new AIGameState(1, "#########", "#.#.....#", "###.....#", "#.......#", "#.......#", "#########");
		new Wizard(1, game.getNode(1, 1));
		Wizard enemy = new Wizard(2, game.getNode(5, 3));
		// Several cleaners, so that the random moves alone do not pass the test
		for (int i = 0; i < 8; i++) {
			new Cleaner(1, game.getNode(4, 2));
		}
		ai.takeTurn(game);
		for (Actor c : game.getMyCleaners()) {
			// Each cleaner starts two steps from the enemy. A step north to (4,1) or west to (3,2)
			// gives three, and the other two steps give one.
			assertEquals(3, game.getPath(enemy, c.getLocation(), ai.pathWeight).size());
		}
	}

	@Test
	public void neutralLocationRememberedOnceAndForgottenWhenLeft() {
		AIGameState game = new AIGameState(1, "######", "#.#..#", "######");
		new Wizard(1, game.getNode(1, 1));
		// It is two steps from the wizard and in sight, but the wall at (2,1) keeps the wizard
		// from reaching it.
		Blocker neutral = new Blocker(0, game.getNode(3, 1));
		ai.takeTurn(game);
		ai.takeTurn(game);
		assertEquals(1, ai.neutralActorLocations.size());
		neutral.move(1);
		ai.takeTurn(game);
		assertEquals(1, ai.neutralActorLocations.size());
		assertEquals(4, ai.neutralActorLocations.get(0).x);
	}
}
