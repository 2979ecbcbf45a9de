package de.fenneno.aicompetition.battleship;

/**
 * a cell of the playfield a player fires at
 */
public class Position {
    /**
     * Both coordinates are final, so a Position never changes. Nothing here checks them against
     * the playfield size.
     */
    private final int x;
    private final int y;

    /**
     * creates a Position
     * @param x x-direction of the cell
     * @param y y-direction of the cell
     */
    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * get x in the playfield
     * @return x
     */
    public int getX() {
        return x;
    }

    /**
     * get y in the playfield
     * @return y
     */
    public int getY() {
        return y;
    }
}
