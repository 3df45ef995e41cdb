package app.serial;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Converts values of type {@code T} to and from JSON.
 */
public abstract class JsonAdapter<T> {

    /**
     * Writes one JSON value for {@code value}.
     *
     * @param out the stream to write the JSON value to.
     * @param value the object to convert.
     * @throws IOException if writing to {@code out} fails
     */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON tree.
     *
     * @param value the object to convert.
     * @return the converted JSON tree.
     */
    public final JsonElement toJsonTree(T value) {
        // The tree writer collects the value in memory. An IOException from write is rethrown
        // unchecked as JsonIOException, so callers handle no checked exception.
        try {
            JsonTreeWriter jsonOut = new JsonTreeWriter();
            write(jsonOut, value);
            return jsonOut.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Reads one JSON value and converts it to an object.
     *
     * @param in the stream to read the JSON from.
     * @return the converted object.
     */
    public abstract T read(JsonReader in)
            throws MalformedJsonException, MalformedURLException, UnknownHostException;

    /**
     * Wraps this adapter so that it reads a JSON null as {@code null} and writes {@code null}
     * as a JSON null.
     *
     * @return a type adapter which is null-tolerant.
     */
    public final JsonAdapter<T> nullSafe() {
        // The wrapped adapter never receives null on write and never sees a JSON null token on
        // read.
        return new JsonAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    JsonAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(JsonReader reader)
                    throws MalformedJsonException, MalformedURLException, UnknownHostException {
                // peek does not consume. Only a JSON null is consumed here, via nextNull; every
                // other token is left for the wrapped adapter. Another IOException of the reader is
                // rethrown unchecked as in toJsonTree.
                try {
                    if (reader.peek() != JsonToken.NULL) {
                        return JsonAdapter.this.read(reader);
                    }
                    reader.nextNull();
                    return null;
                } catch (MalformedJsonException | MalformedURLException | UnknownHostException e) {
                    throw e;
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        };
    }
}
