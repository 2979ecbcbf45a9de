package de.fenneno.aicompetition;

/**
 * abstract Superclass for all PlayerStats-classes
 */
public abstract class PlayerStats {
    /**
     * Holds no state; subclasses define the counters.
     */
    protected PlayerStats() {
    }
}
