package app.serial;

import typetoken.TypeToken;

/**
 * Creates type adapters.
 */
public interface AdapterFactory {
    /**
     * Returns a type adapter for {@code type}.
     */
    <T> JsonAdapter<T> create(JsonMapper gson, TypeToken<T> type);
}
