package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Instance;
import de.fenneno.aicompetition.PlayerStats;

/**
 * holds the game state of a single player
 *
 */
public class BattleShipInstance extends Instance {

    //gameobjs
    protected Playfield playfield;
    protected Ship[] ships;
    protected LastFireResult lastfireresult;
    /**
     * the gui/frame
     */
    protected Gui gui;

    /**
     * protected constructor for ease of instancing
     */
    protected BattleShipInstance() {
    }

    /**
     * get actual config-object
     * @return BattleshipConfig
     */
    @Override
    public BattleShipConfig getConfig() {
        // The cast holds because the starter always passes a BattleShipConfig.
        return (BattleShipConfig) config;
    }

    /**
     * player can careful read the playfield, not allowed to write to objects of the playfield
     * @return playfield
     */
    public Playfield getPlayfield() {
        // The player gets live cells; the public Cell getters hide ship and sunk state until a
        // cell has been fired on.
        return playfield;
    }

    /**
     * get last LastFireResult
     * @return lastfireresult
     */
    public LastFireResult getLastFireResult() {
        return lastfireresult;
    }

    protected BattleShipPlayerStats getPlayerstats() {
        return (BattleShipPlayerStats)playerstats;
    }

    protected void setPlayerstats(PlayerStats playerstats) {
        this.playerstats = playerstats;
    }

    protected BattleShipPlayer getPlayer() {
        return (BattleShipPlayer) player;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

}
