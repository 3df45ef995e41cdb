package verification;

import app.json.JsonConvertible;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** A named state that analytics reports for a step or an upload; its JSON is the name. */
public abstract class UploadState extends JsonConvertible {
    private final String name;

    public UploadState(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Goes through toJson, so a subclass that overrides toJson changes this value too.
     */
    public final JsonElement getValue() {
        return toJson();
    }

    @Override
    public JsonElement toJson() {
        // Serialized as a bare JSON string, not an object: a name of "done" becomes the JSON
        // "done".
        return JsonElementKt.JsonPrimitive(this.name);
    }
}
