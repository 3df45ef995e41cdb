/*
 * Base for an input step identified by a fixed id, with a completion flag that setCompleted can
 * still change after construction.
 */
package app.verification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InputState {
    private final String inputId;
    private boolean completed;

    public InputState(String inputId, boolean completed) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        this.inputId = inputId;
        this.completed = completed;
    }

    // Fills in defaults for the arguments whose bits are set in mask; completed defaults to false.
    public InputState(String inputId, boolean completed, int mask, DefaultConstructorMarker marker) {
        // Bit 2 stands for the completed argument; with mask 2, a call that passes true still
        // yields completed false.
        this(inputId, (mask & 2) != 0 ? false : completed);
    }

    public String getInputId() {
        return inputId;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

}
