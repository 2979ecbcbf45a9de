/*
 * Runs one Battleship board per player over the base game loop. The starter's template ships are
 * copied into each player's instance before the bot is built, and a window is attached after it.
 * Each move asks the bot for a position, scores the shot on that player's own board, updates its
 * stats and last-fire result, and deactivates the player once every ship has sunk. At the end, the
 * collected stats go back to the bot.
 */
package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Config;
import de.fenneno.aicompetition.GameManager;
import de.fenneno.aicompetition.Instance;
import de.fenneno.aicompetition.Logger;

import java.util.ArrayList;

/**
 * the instance for the game - it manages the game itself
 *
 */
class BattleShipGameManager extends GameManager {

    //gameobjs
    private Playfield playfield;
    /**
     * Template ships from the starter; never fired on directly, only copied per player in
     * initInstancePreCreation.
     */
    private Ship[] ships;
    //options
    private boolean gui;

    //Constructor
    /**
     * takes playfield and ships from the prepared instance
     */
    protected BattleShipGameManager(Logger logger, Config config, ArrayList<String[]> playersStr, BattleShipInstance preInstance, boolean gui) {
        super(logger, config, playersStr, preInstance);
        // Replaces the base array with one of the same length whose element type is
        // BattleShipInstance.
        instances = new BattleShipInstance[playersStr.size()];
        this.config = config;
        this.playfield = preInstance.playfield;
        this.ships = preInstance.ships;
        this.playersStr = playersStr;
        this.gui = gui;
    }
    //Methods

    /**
     * do the battleship-Tries for the Player
     * @param instance form the PLayer/Bot
     */
    @Override
    protected void doMove(Instance instance) {
        BattleShipInstance inst = (BattleShipInstance) instance;

        //count try
        inst.getPlayerstats().tries++;
        //trying-part
        Position firePos = inst.getPlayer().doFire();
        logger.info("GameManager", "firing at: " + firePos.getX() + " " + firePos.getY());
        //firemechanism
        Cell fireCell = inst.playfield.getCell(firePos.getX(), firePos.getY());
        // A repeat shot counts as hitFired and leaves the cell unchanged; the result reports what
        // the earlier shot already revealed.
        if (fireCell.isFired()) {
            logger.info("GameManager", "Cell already fired - dumb Player : )");
            inst.getPlayerstats().hitFired++;
            inst.lastfireresult.setHit(fireCell.isShip());
            inst.lastfireresult.setSunk(fireCell.isSunk());
            if(fireCell.isSunk()) {
                inst.lastfireresult.setLength(fireCell.getShipAdm().getLength());
            }
        } else if (fireCell.isShipAdm()) {
            logger.info("GameManager", "Cell is Ship - HIT!");
            inst.getPlayerstats().hitShip++;
            fireCell.setFired(true);
            inst.lastfireresult.setHit(true);
            inst.lastfireresult.setSunk(false);
            inst.lastfireresult.setLength(-1);
            //ship-logic: 0 -> intact, 1 -> damaged, 2 -> sunk
            Ship ship = fireCell.getShipAdm();
            // Status 0 is intact, 1 damaged, 2 sunk; moving 0 to 1 first lets the sink test below
            // run on this same shot, so a length-1 ship sinks on its first hit.
            if (ship.getStatus() == 0) {
                ship.setStatus(1);
            }
            if (ship.getStatus() == 1) {
                // For a length-2 ship, the first hit leaves one cell unfired so it is not sunk;
                // the second hit finds both cells fired and reports sunk with length 2.
                boolean sunk = true;
                //test if ship sunk
                for (Cell testCell : ship.getCells()) {
                    if (!testCell.isFired()) {
                        sunk = false;
                        break;
                    }
                }
                if (sunk) {
                    logger.info("GameManager", "Ship sunk - length: " + ship.getLength());
                    ship.setStatus(2);
                    inst.getPlayerstats().sunkShip++;
                    inst.lastfireresult.setSunk(true);
                    inst.lastfireresult.setLength(ship.getLength());
                    //update each cell of the ship as sunk
                    for(Cell testCell : ship.getCells()) {
                        testCell.setSunk(true);
                    }
                    //check if won:
                    boolean allDown = true;
                    // Only this player's ship copies are checked, so one player finishing does not
                    // affect the others.
                    for (Ship testShip : inst.ships) {
                        if (testShip.getStatus() != 2) {
                            //ship not sunk
                            allDown = false;
                            break;
                        }
                    }
                    if (allDown) {
                        logger.info("GameManager", "No ship left - You finished the Game!");
                        //FINISHED
                        inst.setActive(false);
                    }
                }
            }
        } else {
            logger.info("GameManager", "Cell is Water");
            inst.getPlayerstats().hitWater++;
            fireCell.setFired(true);
            inst.lastfireresult.setHit(false);
            inst.lastfireresult.setSunk(false);
            inst.lastfireresult.setLength(-1);
        }
        // The window is refreshed after every scored shot, including repeats.
        if(gui) {
            inst.gui.update();
        }
    }

    @Override
    protected Instance createInstance() {
        return new BattleShipInstance();
    }

    /**
     * initialize the Instance to work
     * @param instance player-instance
     * @return enhanced Instance
     */
    @Override
    protected Instance initInstancePreCreation(Instance instance) {
        // Runs before the bot's constructor, so the bot already sees its playfield and last-fire
        // result.
        BattleShipInstance inst = (BattleShipInstance) instance;
        //Ships
        inst.ships = new Ship[ships.length];
        for (int i = 0; i < ships.length; i++) {
            inst.ships[i] = new Ship(ships[i].getX(), ships[i].getY(), ships[i].getOrientation(), ships[i].getLength());
        }
        //playfield
        inst.playfield = new Playfield(getConfig().getSize()[0], getConfig().getSize()[1]);
        for (Ship ship : inst.ships) {
            inst.playfield.putShip(ship);
        }
        //playerStats
        inst.setPlayerstats(new BattleShipPlayerStats());
        inst.lastfireresult = new LastFireResult();
        return inst;
    }

    /**
     * needed for creating the Player-Instances
     */
    @Override
    protected Class getConstructorParamType() {
        // The base class looks up a bot constructor taking exactly this type, as
        // BattleShipPlayer(BattleShipInstance) does.
        return BattleShipInstance.class;
    }

    /**
     * initialize the Instance to work
     * @param instance player-instance
     * @return enhanced Instance
     */
    @Override
    protected Instance initInstancePostCreation(Instance instance) {
        BattleShipInstance inst = (BattleShipInstance) instance;
        // Runs even when the bot failed to load.
        if(gui) {
            inst.gui = new Gui(inst);
        }
        return inst;
    }

    /**
     * notify Player of the Result of the game
     * @param instance player-instance
     */
    @Override
    protected void notifyResult(Instance instance) {
        BattleShipInstance inst = (BattleShipInstance) instance;
        //collect result(s)
        inst.getPlayer().notifyResult(new BattleShipEndResult(inst.getPlayerstats().tries, inst.getPlayerstats().hitFired, inst.getPlayerstats().hitWater, inst.getPlayerstats().hitShip, inst.getPlayerstats().sunkShip));
    }

    /**
     * Casts the shared config; the starter always passes a BattleShipConfig.
     */
    private BattleShipConfig getConfig() {
        return (BattleShipConfig) config;
    }
}
