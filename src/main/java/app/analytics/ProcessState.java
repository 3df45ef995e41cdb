/*
 * Base for process states that serialize to JSON as one primitive holding their state text; each
 * subclass fixes that text through the constructor.
 */
package app.analytics;

import app.json.JsonConvertible;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonElement;

public abstract class ProcessState extends JsonConvertible {
    private final String state;

    public ProcessState(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public JsonElement toJson() {
        // Only the state text is emitted, so a subclass built with "stopped" serializes as the
        // bare JSON string "stopped".
        return JsonElementKt.JsonPrimitive(state);
    }
}
