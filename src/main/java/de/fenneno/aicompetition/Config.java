package de.fenneno.aicompetition;

/**
 * abstract Superclass for all Config-classes
 */
public abstract class Config {
    //Base-Superclass for BotVersions
    private final int COMMONSVERSION = 20102016;
    //options
    private int delay = 0;

    //Methods which need to be Implemented
    /**
     * get actual gameVersion
     * @return the actual version of the game (of the rules and the gameManager itself)
     */
    public abstract int getGameVersion();

    //Methods
    /**
     * get actual delay-time after each move
     * @return set delay-time after each move
     */
    protected int getDelay() {
        // Returned as is; zero (the default) means the main loop in GameManager sleeps for no time
        // between moves.
        return delay;
    }

    //Setter
    /**
     * set a new delay-time after each move
     * @param delay (in milliseconds)
     */
    protected void setDelay(int delay) {
        // No check is made here, and Thread.sleep rejects a negative value with an
        // IllegalArgumentException when the game runs.
        this.delay = delay;
    }
}
