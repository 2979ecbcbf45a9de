package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Starter;

/**
 * starter, which calls the participating bots into life
 *
 */
public class BattleShipStarter extends Starter {

    /**
     * the ships, none unless generated
     */
    private Ship[] ships = new Ship[0];
    /**
     * if gui is enabled
     */
    private boolean gui = false;
    /**
     * constructor of this class
     */
    public BattleShipStarter() {
        // Always a BattleShipConfig, which the getConfig() casts in this class rely on.
        super(new BattleShipConfig());
    }

    /**
     * starts a game from the command line
     * @param args [--gui] [--delay MS] NAME CLASSNAME [NAME CLASSNAME ...]
     */
    public static void main(String[] args) {
        BattleShipStarter starter = new BattleShipStarter();
        int i = 0;
        for (; i < args.length; i++) {
            if (args[i].equals("--gui")) {
                starter.enableGui();
            } else if (args[i].equals("--delay")) {
                starter.setDelay(Integer.parseInt(args[++i]));
            } else {
                break;
            }
        }
        for (; i + 1 < args.length; i += 2) {
            starter.addPlayer(args[i], args[i + 1]);
        }
        starter.start();
    }

    /**
     * starts the game
     */
    @Override
    public void start() {
        //generate ships if needed
        if (getConfig().isRandomShips()) {
            // With random placement off, the board starts with no ships.
            generateShips();
        }
        //playfield
        Playfield playfield = new Playfield(getConfig().getSize()[0], getConfig().getSize()[1]);
        //ships to playfield
        for (Ship ship : ships) {
            playfield.putShip(ship);
        }
        //analyze
        for (int row = 0; row < getConfig().getSize()[0]; row++) {
            String temp = "";
            for (int column = 0; column < getConfig().getSize()[1]; column++) {
                temp += playfield.getCell(row, column).isShipAdm() ? "S" : "-";
            }
            logger.debug("Starter", temp);
        }
        //init the instance
        BattleShipInstance pre_inst = new BattleShipInstance();
        pre_inst.playfield = playfield;
        pre_inst.ships = ships;
        //normal
        BattleShipGameManager gamemanager = new BattleShipGameManager(logger, config, players, pre_inst, gui);
        gamemanager.start();
    }

    /**
     * try to generate ship(s)
     */
    private void generateShips() {
        // If any single ship cannot be placed, all ships are thrown away and the whole layout
        // starts over. The loop does not end if a layout can never fit.
        boolean regen = true;
        generation:
        while (regen) {
            // A new array each round, so collision checks in generateShip see only the ships
            // placed this round.
            ships = new Ship[getConfig().getShips1() + getConfig().getShips2() + getConfig().getShips3() + getConfig().getShips4() + getConfig().getShips5()];
            int counter = 0;
            Ship temp;
            //ships1
            for (int i = 0; i < getConfig().getShips1(); i++) {
                temp = generateShip(1);
                if (temp == null) {
                    continue generation;
                } else {
                    ships[counter] = temp;
                    counter++;
                }
            }
            //ships2
            for (int i = 0; i < getConfig().getShips2(); i++) {
                temp = generateShip(2);
                if (temp == null) {
                    continue generation;
                } else {
                    ships[counter] = temp;
                    counter++;
                }
            }
            //ships3
            for (int i = 0; i < getConfig().getShips3(); i++) {
                temp = generateShip(3);
                if (temp == null) {
                    continue generation;
                } else {
                    ships[counter] = temp;
                    counter++;
                }
            }
            //ships4
            for (int i = 0; i < getConfig().getShips4(); i++) {
                temp = generateShip(4);
                if (temp == null) {
                    continue generation;
                } else {
                    ships[counter] = temp;
                    counter++;
                }
            }
            //ships5
            for (int i = 0; i < getConfig().getShips5(); i++) {
                temp = generateShip(5);
                if (temp == null) {
                    continue generation;
                } else {
                    ships[counter] = temp;
                    counter++;
                }
            }
            regen = false;
        }
    }

    /**
     * generates a ship
     * @param shipSize size of the ship
     * @return gerated ship, null if something went wrong
     */
    private Ship generateShip(int shipSize) {
        logger.info("Starter", "try to fit ship size " + shipSize);
        Ship ship = null;
        int counter = 0;
        boolean con = true;
        while (con) {
            // Gives up after 1001 attempts, and the caller then restarts the whole layout.
            if (counter > 1000) {
                //failure
                logger.warn("Starter", "failed->regen");
                return null;
            }
            // Orientation 0 runs along x and 1 along y; the start is limited so the ship fits, for
            // example x from 0 to 5 for size 5 on a width of 10.
            int orientation = BattleShipUtils.getRandomInt(0, 1);
            int x = BattleShipUtils.getRandomInt(0, getConfig().getSize()[0] - 1 - (orientation == 0 ? shipSize - 1 : 0));
            int y = BattleShipUtils.getRandomInt(0, getConfig().getSize()[1] - 1 - (orientation == 1 ? shipSize - 1 : 0));
            ship = new Ship(x, y, orientation, shipSize);
            //check for collision
            boolean good = true;
            for (Ship test : ships) {
                // Slots not yet filled are still null and are skipped.
                if (test != null && BattleShipUtils.shipCollision(ship, test)) {
                    //detect collision
                    good = false;
                    break;
                }
            }
            if (good) {
                con = false;
            }
            counter++;
        }
        return ship;
    }

    //GETTER + SETTER
    private BattleShipConfig getConfig() {
        return (BattleShipConfig)config;
    }

    /**
     * enable gui
     */
    public void enableGui() {
        // Must be called before start(), since the flag is passed on when start() runs.
        this.gui = true;
    }

    /**
     * gets the mode the player wants to play
     * <li>attack (default)</li>
     * <li>defend</li>
     * <li>1vs1</li>
     *
     * @return mode
     */
    public String getMode() {
        return getConfig().getMode();
    }

    /**
     * sets the mode the player wants to play
     * <li>attack (default)</li>
     * <li>defend</li>
     * <li>1vs1</li>
     *
     * @param mode
     */
    protected void setMode(String mode) {
        getConfig().setMode(mode);
    }

    /**
     * gets the current setting for touching allowance
     * <li>off</li>
     * <li>diagonal</li>
     * <li>on</li>
     *
     * @return setting for touching
     */
    public String getAllowTouching() {
        return getConfig().getAllowTouching();
    }

    /**
     * sets the setting for touching allowance
     * <li>off (default)</li>
     * <li>diagonal</li>
     * <li>on</li>
     *
     * @param allowTouching
     */
    protected void setAllowTouching(String allowTouching) {
        getConfig().setAllowTouching(allowTouching);
    }

    /**
     * get the size of the playfield
     *
     * @return size (x, y)
     */
    public int[] getSize() {
        return getConfig().getSize();
    }

    /**
     * set the size of the playfield
     *
     * @param size size (x, y)
     */
    protected void setSize(int[] size) {
        getConfig().setSize(size);
    }

    /**
     * gets number of ships - length 1
     *
     * @return number of ships
     */
    public int getShips1() {
        return getConfig().getShips1();
    }

    /**
     * sets number of ships - length 1
     *
     * @param ships1 number of ships
     */
    protected void setShips1(int ships1) {
        getConfig().setShips1(ships1);
    }

    /**
     * gets number of ships - length 2
     *
     * @return number of ships
     */
    public int getShips2() {
        return getConfig().getShips2();
    }

    /**
     * sets number of ships - length 2
     *
     * @param ships2 number of ships
     */
    protected void setShips2(int ships2) {
        getConfig().setShips2(ships2);
    }

    /**
     * gets number of ships - length 3
     *
     * @return number of ships
     */
    public int getShips3() {
        return getConfig().getShips3();
    }

    /**
     * sets number of ships - length 3
     *
     * @param ships3 number of ships
     */
    protected void setShips3(int ships3) {
        getConfig().setShips3(ships3);
    }

    /**
     * gets number of ships - length 4
     *
     * @return number of ships
     */
    public int getShips4() {
        return getConfig().getShips4();
    }

    /**
     * sets number of ships - length 4
     *
     * @param ships4 number of ships
     */
    protected void setShips4(int ships4) {
        getConfig().setShips4(ships4);
    }

    /**
     * gets number of ships - length 5
     *
     * @return number of ships
     */
    public int getShips5() {
        return getConfig().getShips5();
    }

    /**
     * sets number of ships - length 5
     *
     * @param ships5 number of ships
     */
    protected void setShips5(int ships5) {
        getConfig().setShips5(ships5);
    }

    /**
     * checks if ships should be randomly placed
     *
     * @return randomShips
     */
    public boolean isRandomShips() {
        return getConfig().isRandomShips();
    }

    /**
     * sets if ships should be randomly placed
     *
     * @param randomShips randomShips
     */
    protected void setRandomShips(boolean randomShips) {
        getConfig().setRandomShips(randomShips);
    }
}
