/*
 * Records named outcomes: plain, unique, or carrying a float value.
 */
package app.analytics2;

public interface OutcomeTracker
{
    void addOutcome(String message);

    void addUniqueOutcome(String message);

    void addOutcomeWithValue(String message, float duration);
}
