package de.fenneno.aicompetition.battleship;

/**
 * class in the playfield
 *
 */
public class Cell {

    //variables
    private int xPos;
    /**
     * Set once when the cell is created, to its place on the board.
     */
    private int yPos;
    private boolean ship;
    private boolean sunk;
    private boolean fired;
    private Ship shipObj;

    /**
     * creates an empty, not fired cell
     *
     * @param x x-direction of the cell
     * @param y y-direction of the cell
     *
     */
    protected Cell(int x, int y) {
        this.xPos = x;
        this.yPos = y;

        ship = false;
        sunk = false;
        fired = false;
        shipObj = null;
    }

    /**
     * get x in the playfield
     *
     * @return x
     */
    public int getXPos() {
        return xPos;
    }

    /**
     * set x in the playfield - shouldn't be modified
     *
     * @param xPos x cell position
     */
    protected void setXPos(int xPos) {
        this.xPos = xPos;
    }

    /**
     * get y in the playfield
     *
     * @return y
     */
    public int getYPos() {
        return yPos;
    }

    /**
     * set y in the playfield - shouldn't be modified
     *
     * @param yPos y cell position
     */
    protected void setYPos(int yPos) {
        this.yPos = yPos;
    }

    /**
     * checks if there is wood beneath and it was hitted already
     *
     * @return Ship on cell
     */
    public boolean isShip() {
        // Returns false until the cell has been fired on, so players cannot read where unhit ships
        // are.
        return fired ? ship : false;
    }

    /**
     * checks if there is wood beneath
     *
     * @return Ship on cell
     */
    protected boolean isShipAdm() {
        // The unmasked value, for game logic only; it is protected, so bots outside this package
        // cannot call it.
        return ship;
    }

    /**
     * set if there is a wood on this cell - shouldn't be modified
     *
     * @param ship is there actual a wood
     */
    protected void setShip(boolean ship) {
        this.ship = ship;
    }

    /**
     * checks if the Ship on this cell was already sunk
     *
     * @return is sunk
     */
    public boolean isSunk() {
        // Masked like isShip: an unfired cell always reports false.
        return fired ? sunk : false;
    }

    /**
     * checks if the Ship on this cell was already sunk
     *
     * @return is sunk
     */
    protected boolean isSunkAdm() {
        return sunk;
    }

    /**
     * set if there is a sank wood on this cell - shouldn't be modified
     *
     * @param sunk is there actual a sank wood
     */
    protected void setSunk(boolean sunk) {
        this.sunk = sunk;
    }

    /**
     * gets if cell was already fired on
     *
     * @return fired
     */
    public boolean isFired() {
        return fired;
    }

    /**
     * sets if cell was already fired on
     *
     * @param fired fired
     */
    protected void setFired(boolean fired) {
        this.fired = fired;
    }

    //more important vars
    /**
     * get the wood-object on this cell
     *
     * @return Ship
     */
    protected Ship getShipAdm() {
        // Null on water cells, so callers must check isShipAdm first.
        return shipObj;
    }

    /**
     * set the ship (pointer) to make it easier to access
     *
     * @param shipObj main ship object
     */
    protected void setShipObj(Ship shipObj) {
        this.shipObj = shipObj;
    }

}
