/*
 * Process state whose JSON form is the string "stopped".
 */
package app.analytics;

public final class StoppedState extends ProcessState {
    public StoppedState() {
        super("stopped");
    }
}
