package de.fenneno.aicompetition;

import java.util.Random;

/**
 * abstract Superclass for the helper-classes of all games
 */
public abstract class Utils {
    private static final Random RANDOM = new Random();

    /**
     * get a random number
     * @param min smallest possible number
     * @param max biggest possible number (included)
     * @return random number from min to max
     */
    public static int getRandomInt(int min, int max) {
        // max - min + 1 is the number of possible values. For example, min 1 and max 6 gives
        // nextInt(6), so the result is 1 to 6. max must not be below min.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
