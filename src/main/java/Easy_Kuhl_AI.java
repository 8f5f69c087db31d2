import bonzai.api.AI;
import bonzai.api.AIGameState;
import bonzai.api.Actor;
import bonzai.api.Blocker;
import bonzai.api.Cleaner;
import bonzai.api.Hat;
import bonzai.api.Node;
import bonzai.api.Scout;
import bonzai.api.Wizard;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Each turn refreshes the remembered neutral locations, then moves the wizard, hats, scouts,
 * blockers and cleaners, in that order.
 */
public class Easy_Kuhl_AI implements AI {

	private int turn = 0;
    
	CompetitorWeightComparator pathWeight = new CompetitorWeightComparator();

	/**
	 * Holds each location at most once, and keeps locations out of sight until they are seen
	 * empty.
	 */
	ArrayList<Point> neutralActorLocations = new ArrayList<Point>();
	
    public Easy_Kuhl_AI() {}
    
    // Move away from enemy wizards that are too close
    public void avoidOtherWizards(AIGameState game, Actor a) {
    	ArrayList<Wizard> wizards = game.getEnemyWizards();
    	for(Wizard w: wizards) {
    		int distance = game.getPath(w.getLocation(), a.getLocation(), pathWeight).size();
    		// Retreat starts when the path from the enemy wizard is shorter than 3 nodes.
    		if (distance < 3) {
    			if (a.getLocation().getX() < w.getLocation().getX() && a.canMove(3)) {
    				a.move(3);
    			} else if (a.canMove(1)) {
    				a.move(1);
    			}
    			// The location is read again here, so this check uses the position after the first
    			// retreat step.
    			if (a.getLocation().getY() < w.getLocation().getY() && a.canMove(0)) {
    				a.move(0);
    			} else if (a.canMove(2)) {
    				a.move(2);
    			}
    		}
    	}
    }

    /**
     * Entry point for the content of a Blocker's turn.
     * @param game Current state of the game, interface for issuing orders.
     */
    public void handleMyBlockers(AIGameState game) {
        ArrayList<Blocker> blockers = game.getMyBlockers();
        for (Blocker b : blockers) {
            // The cast gives a direction from 0 to 3.
            b.move((int) (Math.random() * 4));
        }
    }

    /**
     * Entry point for the content of a Cleaner's turn.
     * @param game Current state of the game, interface for issuing orders.
     */
    public void handleMyCleaner(AIGameState game) {
        // Iterate through all Cleaners
        ArrayList<Cleaner> cleaners = game.getMyCleaners();
        for (Cleaner c : cleaners) {
            // Move in a random direction.
            c.move((int) (Math.random() * 4));
            // Avoidance runs after the random step, so it starts from the new position.
            avoidOtherWizards(game, c);
        }
    }

    /**
     * Entry point for the content of a Hat's turn.
     * @param game Current state of the game, interface for issuing orders.
     */
    public void handleMyHats(AIGameState game) {
        // Iterate through all Hats
        ArrayList<Hat> hats = game.getMyHats();
        for (Hat h : hats) {
            // Attempt to find a path to the home node
            int moveDirection = h.getDirection(game.getMyBase(), pathWeight);
            if (h.canMove(moveDirection)) {
                h.move(moveDirection);
            }
        }
    }
    
    /**
     * Entry point for the content of a Scout's turn.
     * @param game Current state of the game, interface for issuing orders.
     */
    public void handleMyScouts(AIGameState game) {
        // Iterate through all Scouts
        ArrayList<Scout> scouts = game.getMyScouts();
        for (Scout s : scouts) {
        	int dir1 = s.getDirection(s.getLocation(), game.getMyBase(), pathWeight);
        	if (s.canMove(dir1)) {
        		Node intermediateNode = s.getLocation().getNearby(dir1);
        		// The second direction is taken from the node one step along, so both steps follow
        		// the path home.
        		int dir2 = s.getDirection(intermediateNode, game.getMyBase(), pathWeight);
        		s.move(dir1);
        		s.move(dir2);
        	}
        	avoidOtherWizards(game, s);
        }
    }
    
    public int distanceHome(AIGameState game, Actor e) {
    	// Path length from the actor to its own team's base.
    	return game.getPath(e.getLocation(), game.getBase(e.getTeam()), pathWeight).size();
    }

    public boolean ignoreEnemyWizard(AIGameState game, Actor e) {
    	// Only actors of type 4 that are not on my team can be ignored, and only within 8 path
    	// nodes of their base.
    	if (e.getType() == 4 && e.getTeam() != game.getMyTeamNumber()) {
			// Skip enemy wizards that are close to their own base
			if (distanceHome(game, e) < 8) {
				return true;
			}
		}
    	return false;
    }
    
    /**
     * Entry point for the content of my Wizard's turn.
     * @param game Current state of the game, interface for issuing orders.
     */
    public void handleMyWizard(AIGameState game) {
        Wizard w = game.getMyWizard();

        // Gather all target Actors, pick the closest one, then move towards/cast magic at them
        ArrayList<Actor> enemyActors = game.getEnemyActors();
        ArrayList<Actor> neutralActors = game.getNeutralActors();
        
        ArrayList<Actor> otherActors = new ArrayList<Actor>();
        otherActors.addAll(enemyActors);
        otherActors.addAll(neutralActors);
        // Starts above any path size expected on the map, so the first target found always
        // replaces it.
        int shortestPathSize = 1000000;
        Node shortestDestNode = null;
        
        // This random step comes first, so every path below is measured from the new position.
        w.move((int) (Math.random() * 4));
        
        // Calculate path size to each target Actor
        for (Actor e : otherActors) {
        	if (ignoreEnemyWizard(game, e)) {
        		continue;
        	}
            int pathSize = game.getPath(w, e.getLocation(), pathWeight).size();
            Node destNode = e.getLocation();
            // Is the distance shorter? Then use this Actor. Actors of type 2 are always taken
            if (pathSize < shortestPathSize || e.getType() == 2) {
            	shortestPathSize = pathSize;
            	shortestDestNode = destNode;
            	// Type 2 is the top choice, no further searching necessary
            	if (e.getType() == 2) {
            		break;
            	}
            }
        }
        // Did we actually find a target?
        if(shortestDestNode != null) {
        	// Move towards it
            int moveDirection = w.getDirection(shortestDestNode, pathWeight);
            if (w.canMove(moveDirection)) {
                w.move(moveDirection);
            }
        }
        // This runs after the move, so adjacency reflects the wizard's new position.
        for(Actor e : otherActors) {
        	if(w.isAdjacent(e) && !ignoreEnemyWizard(game, e)) {
        		w.castMagic(e);
        	}
        }
                
    }

    // 1 if the node is not visible, 2 if it holds a neutral Actor, 0 otherwise
    public int nodeHasNeutralActors(AIGameState game, Node n) {
    	if (n.isVisible()) {
    		for(Actor m: n.getActors()) {
    			if (m.getTeam() == 0) return 2;
    		}
    		return 0;
    	}
    	// Out of sight gives 1, so remembered locations there are kept.
    	return 1;
    	
    }

    public boolean containsPoint(ArrayList<Point> neutralActorLocations, Point a) {
		for(Point p: neutralActorLocations) {
			if(p.x == a.x && p.y == a.y) {
				return true;
			}
		}

		return false;
    }
    
    public void rememberNeutralLocations(AIGameState game) {
    	// Remember each neutral Actor in sight, once
    	for(Actor m: game.getNeutralActors()) {
    		Point p = new Point(m.getLocation().getX(), m.getLocation().getY());
    		if(!containsPoint(neutralActorLocations, p)) {
    			neutralActorLocations.add(p);
    		}
    	}
    	// Forget locations in sight that hold no neutral Actor any more
    	for(int i = neutralActorLocations.size() - 1; i >= 0; i--) {
    		Point p = neutralActorLocations.get(i);
    		// Only a visible node with no neutral actor drops the location.
    		if(nodeHasNeutralActors(game, game.getNode(p.x, p.y)) == 0) {
    			neutralActorLocations.remove(i);
    		}
    	}
    }
    
    /**
     * Entry point to the AI. This method is called repeatedly throughout the game as the primary interface.
     * @param game Current state of the game. All queries an AI can make about the game go through here. This the
     *             primary way to make queries about the state of the game.
     */
    @Override
    public void takeTurn(AIGameState game) {
    	turn += 1;
        nodeHasNeutralActors(game, game.getNode(2, 2));
        // Refreshed before any unit moves, so it reflects positions at the start of the turn.
        rememberNeutralLocations(game);
        
        handleMyWizard(game);
        handleMyHats(game);
        handleMyScouts(game);
        handleMyBlockers(game);
        handleMyCleaner(game);
    }
}
