package de.fenneno.aicompetition;

/**
 * the abstract class for saving variables which are important for the player
 */
public abstract class Instance {
    //globals
    //name
    protected String playername;
    /**
     * Holds the info from the bot's getInfo(); it stays null if the class could not be found or
     * created.
     */
    protected PlayerInfo playerinfo;

    protected Config config;
    //core-vars
    protected Logger logger;
    protected Player player;
    protected PlayerStats playerstats;
    /**
     * Set true together with active only after the version check passes and the player has been
     * constructed.
     */
    protected boolean loaded = false;
    protected boolean active = false;

    /**
     * protected constructor
     */
    protected Instance() {
    }

    //Methods

    /**
     * return actual config-object
     * @return Config-obj
     */
    public Config getConfig() {
        return config;
    }

}
