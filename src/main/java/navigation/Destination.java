/*
 * Immutable pair of a navigation action id and its argument Bundle, compared by value over both
 * fields.
 */
package navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class Destination {
    private final int actionId;
    private final Bundle args;

    public Destination(int actionId, Bundle args) {
        // Only args is checked for null; any int is accepted as the action id.
        Intrinsics.checkNotNullParameter(args, "args");
        this.actionId = actionId;
        this.args = args;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final Bundle getArgs() {
        return this.args;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Destination)) {
            return false;
        }
        Destination other = (Destination) obj;
        if (this.actionId != other.actionId) {
            return false;
        }
        // Intrinsics.areEqual handles nulls on both sides and otherwise delegates to the Bundle's
        // own equals.
        if (!Intrinsics.areEqual(this.args, other.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is actionId times 31 plus the Bundle's hash; for actionId 2 that is 62 plus
        // args.hashCode().
        return (actionId * 31) + args.hashCode();
    }

    public String toString() {
        return "MetamapDestination(actionId=" + this.actionId + ", args=" + this.args + ')';
    }
}
