package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Player;

/**
 * abstract superclass for Bots
 */
public abstract class BattleShipPlayer extends Player {

    public BattleShipPlayer() {
        super();
    }

    /**
     * constructor with Instance
     * @param inst the Instance
     */
    public BattleShipPlayer(BattleShipInstance inst) {
        super(inst);
    }

    /**
     * tries implementation
     * @return the Position the player shoot to
     */
    public abstract Position doFire();

    /**
     * notify the player of the result(s)
     * @param result BattleShipEndResult which carries the result(s)
     */
    public abstract void notifyResult(BattleShipEndResult result);
}
