package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.PlayerStats;

/**
 * class which carry relevant Information about the Player
 */
class BattleShipPlayerStats extends PlayerStats {

    //Stats-variables
    protected int tries = 0;
    /**
     * hitFired counts repeat shots at cells already fired on, whatever is on them.
     */
    protected int hitFired = 0;
    protected int hitWater = 0;
    protected int hitShip = 0;
    protected int sunkShip = 0;

    /**
     * protected constructor for ease of instancing
     */
    protected BattleShipPlayerStats() {
    }
}
