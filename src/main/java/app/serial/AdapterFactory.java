package app.serial;

import com.google.gson.Gson;

import typetoken.TypeToken;

/**
 * Creates type adapters.
 */
public interface AdapterFactory {
    /**
     * Returns a type adapter for {@code type}.
     */
    <T> JsonAdapter<T> create(Gson gson, TypeToken<T> type);
}
