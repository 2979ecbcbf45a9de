package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Utils;

/**
 * contains needed functionality for the Battleship-Game
 *
 */
class BattleShipUtils extends Utils {

    /**
     * checks if two ships overlap or touch each other (including diagonally)
     */
    protected static boolean shipCollision(Ship s1, Ship s2) {
        // Each ship's bounds are widened by one cell, so ships that overlap, touch at a side or
        // touch at a corner all count as colliding. For example, ships ending at x = 3 and
        // starting at x = 4 collide, while a start at x = 5 leaves a gap.
        return s1.getX() - 1 < s2.getX2() + 1 && s2.getX() - 1 < s1.getX2() + 1 && s1.getY() - 1 < s2.getY2() + 1 && s2.getY() - 1 < s1.getY2() + 1;
    }
}
