package de.fenneno.aicompetition;

import java.util.ArrayList;

/**
 * abstract class for starting the game and the gameManager
 */
public abstract class Starter {
    //logger
    protected final Logger logger = new Logger();
    //config
    protected final Config config;
    //players
    //pattern: String_playername, String_classname
    protected ArrayList<String[]> players;

    /**
     *
     * @param config prepared config-object (GameSettings)
     */
    public Starter(Config config) {
        this.config = config;
        // Players are kept in insertion order, and that order is the turn order in the game.
        players = new ArrayList<>();
    }

    /**
     * starts the game - initialize the gameManager
     */
    public abstract void start();
    //modifier/options

    /**
     * add a player-object to the game
     * @param playerName the initial name of the player
     * @param className the package+classname to search the player properties for
     */
    public void addPlayer(String playerName, String className) {
        // The stored order {name, classname} is the order GameManager reads back by index.
        players.add(new String[]{playerName, className});
    }

    /**
     * sets the delay time on each turn in ms
     * @param delay delay in ms
     */
    public void setDelay(int delay) {
        // Changes the shared config, so it takes effect for the whole game.
        config.setDelay(delay);
    }
}
