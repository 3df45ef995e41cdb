package analytics;

import kotlinx.serialization.KSerializer;

/** An analytics event: its name, and the data it carries with the serializer that writes it. */
public abstract class AnalyticsEventBase<T> {
    private final String name;
    private final KSerializer<T> serializer;

    public AnalyticsEventBase(String name, KSerializer<T> serializer) {
        this.name = name;
        this.serializer = serializer;
    }

    public final String getName() {
        return this.name;
    }

    public final KSerializer<T> getSerializer() {
        return this.serializer;
    }

    /**
     * This is called once for each report, and the result is encoded with getSerializer(), so the
     * two must agree in type.
     */
    public abstract T createData();
}
