package de.fenneno.aicompetition;

/**
 * abstract superclass for all EndResults
 */
public abstract class EndResult {
    /**
     * Holds no state; subclasses carry the result values themselves.
     */
    protected EndResult() {
    }
}
