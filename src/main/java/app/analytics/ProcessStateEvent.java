package app.analytics;

import ao.i_2;

import app.event.AnalyticsEvent;

import com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData;

import dn.o;
import dn.s_2;

/**
 * Analytics event named "processEvent" whose payload carries a process state as JSON and a
 * free-text description.
 */
public final class ProcessStateEvent extends AnalyticsEvent<ProcessStateAnalyticsEventData> {
    private final ProcessState processState;
    private final String description;

    public ProcessStateEvent(ProcessState processState, String description) {
        super("processEvent",
                (ao.c_2<ProcessStateAnalyticsEventData>) (ao.c_2) i_2.d(s_2.k(ProcessStateAnalyticsEventData.class)));
        // Both arguments are checked for null before use, so a null state or description fails at
        // construction, not when the data is built.
        o.e(processState, "processState");
        o.e(description, "description");
        this.processState = processState;
        this.description = description;
    }

    @Override
    public ProcessStateAnalyticsEventData createData() {
        return new ProcessStateAnalyticsEventData(processState.toJson(), description);
    }
}
