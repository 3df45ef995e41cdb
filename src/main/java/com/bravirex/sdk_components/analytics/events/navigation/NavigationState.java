/*
 * Lists the navigation states, each tied to a fixed string label that getValue returns.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

/** Define navigationState type*/
public enum NavigationState {
    OPENED("opened"),
    REOPENED("started"),
    ;

    private final String value;

    NavigationState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
