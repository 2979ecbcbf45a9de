/*
 * Describes a ship by its start cell, orientation and length. It also holds the covered cells,
 * which Playfield.putShip assigns, and an integer status that starts at 0.
 */
package de.fenneno.aicompetition.battleship;

class Ship {
    private int x;
    private int y;
    private int orientation; // 0 horizontal 1 vertical
    private int length;
    private Cell[] cells;
    private int status;
    
    protected Ship(int x, int y, int orientation, int length) {
        this.x = x;
        this.y = y;
        this.orientation = orientation;
        this.length = length;
        
        // This array holds only nulls until setCells replaces it.
        cells = new Cell[length];
        status = 0;
    }

    protected int getX() {
        return x;
    }
    
    /**
     * For a horizontal ship this is one past the last covered column: x 2 and length 3 give 5,
     * while the last cell is at 4. A vertical ship returns x unchanged.
     */
    protected int getX2() {
        return x + ((orientation == 0) ? length : 0);
    }

    protected int getY() {
        return y;
    }
    
    /**
     * Works like getX2 along y, and applies only when the orientation is 1.
     */
    protected int getY2() {
        return y + ((orientation == 1) ? length : 0);
    }
    
    protected int getOrientation() {
        return orientation;
    }

    protected int getLength() {
        return length;
    }

    protected Cell[] getCells(){
        return cells;
    }

    protected void setCells(Cell[] cells){
        this.cells = cells;
    }
    
    public int getStatus() {
        return status;
    }

    protected void setStatus(int status) {
        this.status = status;
    }
}
