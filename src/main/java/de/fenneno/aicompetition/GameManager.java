package de.fenneno.aicompetition;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.logging.Level;

/**
 * the abstract instance for the game - it manages the game itself
 */
public abstract class GameManager {
    //players
    /**
     * Area which carries all Instances
     */
    protected Instance[] instances;
    /**
     * the logger
     */
    protected Logger logger;
    /**
     * the config for the game
     */
    protected Config config;
    //globalplayer-vars
    /**
     * the players
     */
    protected ArrayList<String[]> playersStr;

    //Constructor
    protected GameManager(Logger logger, Config config, ArrayList<String[]> playersStr, Instance preInstance) {
        // The array has one slot per player entry and is filled in order by start().
        instances = new Instance[playersStr.size()];
        this.logger = logger;
        this.config = config;
        this.playersStr = playersStr;
    }
    //Methods

    /**
     * Factory-method for new Instance
     * @return new Instance
     */
    protected abstract Instance createInstance();

    /**
     * Factory-method for new Instance
     * @param inst freshly created instance
     * @return the enhanced Instance
     */
    protected abstract Instance initInstancePreCreation(Instance inst);

    /**
     * needed for creating the Player-Instances
     */
    protected abstract Class<Instance> getConstructorParamType();

    /**
     * initialize the Instance to work
     * @param inst player-instance
     * @return enhanced Instance
     */
    protected abstract Instance initInstancePostCreation(Instance inst);

    /**
     * do an action (make a turn)
     * @param inst the actual Instance of the Player
     */
    protected abstract void doMove(Instance inst);

    /**
     * notify Player of the Result of the game
     * @param inst player-instance
     */
    protected abstract void notifyResult(Instance inst);

    /**
     * start the game itself (starter)
     */
    public void start() {
        //set up players
        for (int i = 0; i < instances.length; i++) {
            // Each entry is read as {playername, classname}, the order Starter.addPlayer stores
            // them in.
            instances[i] = newInstance(logger, config, playersStr.get(i)[0], playersStr.get(i)[1]);
        }
        logger.info("GameManager", "done loading Players");
        //init
        for (Instance inst : instances) {
            // Players that failed to load or were never activated are skipped, so init() only runs
            // on a constructed player.
            if (inst.loaded && inst.active) {
                inst.player.init();
            }
        }
        logger.info("GameManager", "done initing Players");
        //mainloop
        for (int round = 0; round < 1000; round++) {
            // Every round gives each active player one move in list order, for a fixed 1000
            // rounds, even when all players have already finished.
            for (int playernr = 0; playernr < instances.length; playernr++) {
                Instance inst = instances[playernr];
                // A player that cleared the board becomes inactive and takes no further moves.
                if (inst.active) {
                    logger.info("GameManager", inst.playername + ":");
                    doMove(inst);
                    try {
                        //wait
                        Thread.sleep(config.getDelay());
                    } catch (InterruptedException ex) {
                        // An interrupt is only logged, and the round carries on without the rest
                        // of the delay.
                        java.util.logging.Logger.getLogger(GameManager.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        logger.info("GameManager", "finished main game");
        //notify all Players of result
        for (Instance inst : instances) {
            // Results go to every loaded player, including those that turned inactive during the
            // game.
            if (inst.loaded) {
                notifyResult(inst);
            }
        }
    }

    /**
     * The instance is always returned, even when loading fails; in that case loaded and active
     * stay false.
     */
    private Instance newInstance(Logger logger, Config config, String playerName, String className) {
        Instance inst = createInstance();
        inst.playername = playerName;
        inst.config = config;
        inst.logger = logger;
        //real init
        initInstancePreCreation(inst);
        //init instance (load+init player)
        try {
            // The class is first built through its no-argument constructor, only to read its
            // PlayerInfo for the version check.
            Player object = (Player) Class.forName(className).newInstance();
            inst.playerinfo = object.getInfo();
            logger.info("GameManager", "Loading bot " + inst.playerinfo.getBotName() + " in version " + inst.playerinfo.getBotVersion() + " as " + inst.playername);
            //compatibility check
            if (inst.playerinfo.getGameVersion() != config.getGameVersion()) {
                logger.error("GameManager", "Version-mismatch - aborting loading (" + inst.playername + ")");
            } else {
                // The real player is then built a second time, through the constructor that takes
                // the instance type the subclass names.
                Constructor constructor = object.getClass().getDeclaredConstructor(getConstructorParamType());
                inst.player = (Player) constructor.newInstance(inst);
                inst.loaded = true;
                inst.active = true;
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException | ClassCastException ex) {
            // Any reflection failure, including an exception thrown inside the player's
            // constructor, ends up here.
            logger.error("GameManager", "Player " + inst.playername + " could not be created - wrong classname?");
        }
        //init instance (real PLayer)
        initInstancePostCreation(inst);
        return inst;
    }

}
