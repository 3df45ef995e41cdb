/*
 * Analytics event named "processEvent" that carries a process state and a free-text description;
 * when its payload is requested, it converts the state to JSON and pairs it with the description.
 */
package app.analytics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializersKt;

import analytics.AnalyticsEventBase;

import com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProcessStateEvent extends AnalyticsEventBase<ProcessStateAnalyticsEventData> {
    private final ProcessState processState;
    private final String description;

    public ProcessStateEvent(ProcessState processState, String description) {
        // The payload serializer is resolved from the payload class once per event instance; the
        // cast through the raw type only narrows its generic type.
        super("processEvent",
                (KSerializer<ProcessStateAnalyticsEventData>) (KSerializer) SerializersKt.serializer(Reflection.getOrCreateKotlinClass(ProcessStateAnalyticsEventData.class)));
        Intrinsics.checkNotNullParameter(processState, "processState");
        Intrinsics.checkNotNullParameter(description, "description");
        this.processState = processState;
        this.description = description;
    }

    @Override
    public ProcessStateAnalyticsEventData createData() {
        // Builds a new payload object on each call from the stored state's current JSON form.
        return new ProcessStateAnalyticsEventData(processState.toJson(), description);
    }
}
