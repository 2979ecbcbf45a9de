package de.fenneno.aicompetition;

/**
 * abstract Superclass for all</br>
 * _PlayerClasses_
 *
 */
public abstract class Player {
    //Private instance
    private final Instance inst;

    /**
     * creates a Player without Instance
     */
    public Player() {
        // A player built this way has no instance, so the log helpers below would throw a
        // NullPointerException; GameManager uses this constructor only to read getInfo().
        this(null);
    }

    /**
     * Sets the given Instance to private vars
     *
     * @param inst an Instance-obj
     *
     */
    public Player(Instance inst) {
        this.inst = inst;
    }
    //Methods/Functions which need to be Implemented
    /**
     * returns important information about the Bot
     */
    public abstract PlayerInfo getInfo();

    /**
     * Initializes the player (and her environment)
     */
    public abstract void init();

    //Methods for general Use
    /**
     * _inst_: writes the action-information into some logs
     *
     * @param message debug-string
     */
    public final void log(String message) {
        // Log lines are tagged with the player name from the instance, not with the bot name.
        inst.logger.log(inst.playername, message);
    }

    /**
     * _inst_: writes action-information which is more specific than </br>
     * {@link de.fenneno.aicompetition.Player#log(java.lang.String) } </br>
     * into the logs</br> (important for debugging)
     * @param message debug-string
     */
    public final void debug(String message) {
        inst.logger.debug(inst.playername, message);
    }

    /**
     * _inst_: writes action-information which is more specific than </br>
     * {@link de.fenneno.aicompetition.Player#log(java.lang.String) } </br>
     * into the logs</br> (important for debugging)
     * @param message debug-string
     */
    public final void info(String message) {
        inst.logger.info(inst.playername, message);
    }

    /**
     * _inst_: writes entropicly information about the turn</br>
     * into the logs</br> (important for debugging, used to concrete the output)
     * @param message debug-string
     */
    public final void warn(String message) {
        inst.logger.warn(inst.playername, message);
    }

    /**
     * _inst_: writes entropicly information about the state of </br>
     * the player</br> into the logs
     * @param message debug-string
     */
    public final void error(String message) {
        inst.logger.error(inst.playername, message);
    }
}
