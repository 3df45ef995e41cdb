package app.analytics;

import app.json.JsonConvertible;

import dn.o;

import fo.g_2;

import kotlinx.serialization.json.JsonElement;

/**
 * Base for named process states; the state name becomes the JSON value.
 */
public abstract class ProcessState extends JsonConvertible {
    private final String state;

    public ProcessState(String state) {
        o.e(state, "state");
        this.state = state;
    }

    @Override
    public JsonElement toJson() {
        return g_2.c(state);
    }
}
