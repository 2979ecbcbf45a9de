package de.fenneno.aicompetition;

/**
 * Logger for all Information exchange
 */
public class Logger {

    /**
     * saving the actual loglevel
     */
    private String logLevel = "debug";

    /**
     * protected constructor
     */
    protected Logger() {
    }

    /**
     * log general entries
     * @param name the role who caused this entry
     * @param message debug-string
     */
    public void log(String name, String message) {
        // All levels print to stdout without filtering; the logLevel field is never read.
        print("log", name, message);
    }

    /**
     * logging whole infos about actual activity (IrregularProcess)
     * @param name the role who caused this entry
     * @param message debug-string
     */
    public void debug(String name, String message) {
        print("debug", name, message);
    }

    /**
     * logging periodical infos
     * @param name the role who caused this entry
     * @param message debug-string
     */
    public void info(String name, String message) {
        print("info", name, message);
    }

    /**
     * logging critical warnings
     * @param name the role who caused this entry
     * @param message debug-string
     */
    public void warn(String name, String message) {
        print("warn", name, message);
    }

    /**
     * logging errors
     * @param name the role who caused this entry
     * @param message debug-string
     */
    public void error(String name, String message) {
        print("error", name, message);
    }

    private void print(String level, String name, String message) {
        // Format: "[level] [name] message", for example "[info] [GameManager] done loading
        // Players".
        System.out.println("[" + level + "] [" + name + "] " + message);
    }
}
