package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.EndResult;

/**
 * this class holds the results of a finished game
 */
public class BattleShipEndResult extends EndResult {

    /**
     * Copied from BattleShipPlayerStats at the end of the game; tries = hitFired + hitWater +
     * hitShip.
     */
    private final int tries;
    private final int hitFired;
    private final int hitWater;
    private final int hitShip;
    private final int sunkShip;
    protected BattleShipEndResult(int tries, int hitFired, int hitWater, int hitShip, int sunkShip) {
        this.tries = tries;
        this.hitFired = hitFired;
        this.hitWater = hitWater;
        this.hitShip = hitShip;
        this.sunkShip = sunkShip;
    }

    /**
     * number of tries done
     * @return tries
     */
    public int getTries() {
        return tries;
    }

    /**
     * number of shots on an already fired area
     * @return shots
     */
    public int getHitFired() {
        return hitFired;
    }

    /**
     * number of shots in the water
     * @return shots
     */
    public int getHitWater() {
        return hitWater;
    }

    /**
     * number of shots on a ship
     * @return shots
     */
    public int getHitShip() {
        return hitShip;
    }

    /**
     * number of sunk ships
     * @return ships
     */
    public int getSunkShip() {
        return sunkShip;
    }

}
