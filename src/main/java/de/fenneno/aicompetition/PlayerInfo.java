package de.fenneno.aicompetition;

/**
 * simple dataclass for collecting some additional Information about the player
 */
public class PlayerInfo {
    private String botName;
    private String botVersion;
    /**
     * Must equal Config.getGameVersion() exactly, or GameManager will not load the bot.
     */
    private int gameVersion;

    /**
     * initialize all Information about the Player
     * @param botName name of the Player
     * @param botVersion actual Version of the player
     * @param gameVersion actual version of the gameManager (which version it should work with)
     */
    public PlayerInfo(String botName, String botVersion, int gameVersion) {
        this.botName = botName;
        this.botVersion = botVersion;
        this.gameVersion = gameVersion;
    }

    /**
     * get the name of the Player
     * @return the name of the player
     */
    protected String getBotName() {
        return botName;
    }

    /**
     * get the Version of the Player
     * @return actual version
     */
    protected String getBotVersion() {
        return botVersion;
    }

    /**
     * get the Version of the gameManager the Player is working with
     * @return actual version
     */
    protected int getGameVersion() {
        return gameVersion;
    }

}
