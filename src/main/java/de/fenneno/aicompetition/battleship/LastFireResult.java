/*
 * Holds the outcome of a shot: whether it hit, whether it sank a ship, and a length. Code outside
 * the package can only read it, because the setters are protected.
 */
package de.fenneno.aicompetition.battleship;

public class LastFireResult {
    private boolean hit;
    private boolean sunk;
    private int length;

    protected LastFireResult() {
        hit = false;
        sunk = false;
        // -1 means no length has been set yet, and hit and sunk both start false.
        length = -1;
    }

    public boolean isHit() {
        return hit;
    }

    protected void setHit(boolean hit) {
        this.hit = hit;
    }

    public boolean isSunk() {
        return sunk;
    }

    protected void setSunk(boolean sunk) {
        this.sunk = sunk;
    }

    public int getLength() {
        return length;
    }

    protected void setLength(int length) {
        this.length = length;
    }
}
