package app.json;

import kotlinx.serialization.json.JsonElement;

/** A value that analytics sends as JSON. */
public abstract class JsonConvertible {
    /**
     * The JSON is built anew on each call, and each subclass decides its shape.
     */
    public abstract JsonElement toJson();
}
