package de.fenneno.aicompetition.battleship;

import de.fenneno.aicompetition.Config;

/**
 * settings for the Battleship-Game
 */
public class BattleShipConfig extends Config {

    private final int VERSION = 20102016;
    /**
     * This is the value each bot's PlayerInfo must report to be loaded.
     */
    private final int GAMEVERSION = 30102016;

    //options
    //mode: only "attack" supported
    private String mode = "attack";
    //Allow ships to touch: only "off" supported
    private String allowTouching = "off";
    //size: 0 -> x, 1 -> y
    private int[] size = new int[]{10, 10};
    /**
     * Counts per ship length; the defaults give 2+2+1+1 = 6 ships.
     */
    private int ships1 = 0;
    private int ships2 = 2;
    private int ships3 = 2;
    private int ships4 = 1;
    private int ships5 = 1;
    /**
     * When false, BattleShipStarter never generates ships, and the board starts with none.
     */
    private boolean randomShips = true;

    /**
     * protected constructor for ease of instancing
     */
    protected BattleShipConfig() {
    }

    /**
     * get version of the gamemanager
     *
     * @return version of the gamemanager
     */
    @Override
    public int getGameVersion() {
        return GAMEVERSION;
    }

    /**
     * gets the mode the player wants to play
     * <li>attack</li>
     * <li>defend</li>
     * <li>1vs1</li>
     *
     * @return mode
     */
    public String getMode() {
        return mode;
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
        // Only "attack" is accepted, even though the message lists other options. A null argument
        // throws a NullPointerException.
        if (!mode.equals("attack")) {
            throw new IllegalArgumentException("argument " + mode + " is not supported here. Supported are the options: attack, defend & 1vs1");
        }
        this.mode = mode;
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
        return allowTouching;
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
        // Only "off" is accepted; ship generation always keeps a one-cell gap between ships.
        if (!allowTouching.equals("off")) {
            throw new IllegalArgumentException("argument " + allowTouching + " is not supported here. Supported are the options: off, diagonal & on");
        }
        this.allowTouching = allowTouching;
    }

    /**
     * get the size of the playfield
     *
     * @return size (x, y)
     */
    public int[] getSize() {
        // The array itself is returned, so a caller that changes it changes the config.
        return size;
    }

    /**
     * set the size of the playfield
     *
     * @param size size (x, y)
     */
    protected void setSize(int[] size) {
        this.size = size;
    }

    /**
     * gets number of ships - length 1
     *
     * @return number of ships
     */
    public int getShips1() {
        return ships1;
    }

    /**
     * sets number of ships - length 1
     *
     * @param ships1 number of ships
     */
    protected void setShips1(int ships1) {
        this.ships1 = ships1;
    }

    /**
     * gets number of ships - length 2
     *
     * @return number of ships
     */
    public int getShips2() {
        return ships2;
    }

    /**
     * sets number of ships - length 2
     *
     * @param ships2 number of ships
     */
    protected void setShips2(int ships2) {
        this.ships2 = ships2;
    }

    /**
     * gets number of ships - length 3
     *
     * @return number of ships
     */
    public int getShips3() {
        return ships3;
    }

    /**
     * sets number of ships - length 3
     *
     * @param ships3 number of ships
     */
    protected void setShips3(int ships3) {
        this.ships3 = ships3;
    }

    /**
     * gets number of ships - length 4
     *
     * @return number of ships
     */
    public int getShips4() {
        return ships4;
    }

    /**
     * sets number of ships - length 4
     *
     * @param ships4 number of ships
     */
    protected void setShips4(int ships4) {
        this.ships4 = ships4;
    }

    /**
     * gets number of ships - length 5
     *
     * @return number of ships
     */
    public int getShips5() {
        return ships5;
    }

    /**
     * sets number of ships - length 5
     *
     * @param ships5 number of ships
     */
    protected void setShips5(int ships5) {
        this.ships5 = ships5;
    }

    /**
     * checks if ships should be randomly placed
     *
     * @return randomShips
     */
    public boolean isRandomShips() {
        return randomShips;
    }

    /**
     * sets if ships should be randomly placed
     *
     * @param randomShips randomShips
     */
    protected void setRandomShips(boolean randomShips) {
        this.randomShips = randomShips;
    }

}
