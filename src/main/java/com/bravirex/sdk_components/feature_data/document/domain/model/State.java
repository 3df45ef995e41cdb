package com.bravirex.sdk_components.feature_data.document.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * US states and the District of Columbia; the constant name is the postal code and displayName is
 * the readable name.
 */
public enum State {
    AL("Alabama"),
    AK("Alaska"),
    AZ("Arizona"),
    AR("Arkansas"),
    CA("California"),
    CO("Colorado"),
    CT("Connecticut"),
    DE("Delaware"),
    DC("District of Columbia"),
    FL("Florida"),
    GA("Georgia"),
    HI("Hawaii"),
    ID("Idaho"),
    IL("Illinois"),
    IN("Indiana"),
    IA("Iowa"),
    KS("Kansas"),
    KY("Kentucky"),
    LA("Louisiana"),
    ME("Maine"),
    MD("Maryland"),
    MA("Massachusetts"),
    MI("Michigan"),
    MN("Minnesota"),
    MS("Mississippi"),
    MO("Missouri"),
    MT("Montana"),
    NE("Nebraska"),
    NV("Nevada"),
    NH("New Hampshire"),
    NJ("New Jersey"),
    NM("New Mexico"),
    NY("New York"),
    NC("North Carolina"),
    ND("North Dakota"),
    OH("Ohio"),
    OK("Oklahoma"),
    OR("Oregon"),
    PA("Pennsylvania"),
    RI("Rhode Island"),
    SC("South Carolina"),
    SD("South Dakota"),
    TN("Tennessee"),
    TX("Texas"),
    UT("Utah"),
    VT("Vermont"),
    VA("Virginia"),
    WA("Washington"),
    WV("West Virginia"),
    WI("Wisconsin"),
    WY("Wyoming");


    private final String displayName;

    State(String str) {
        this.displayName = str;
    }


    public final String getDisplayName() {
        return this.displayName;
    }

    public static final StateCompanion Companion = new StateCompanion(null);

    public static final class StateCompanion {

        private StateCompanion() {}

        public StateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Exact display-name match; returns the constant name, for example "NY" for "New York", or
         * null when nothing matches.
         */
        public final String findByDisplayName(String displayName) {
            for (State state : values()) {
                if (Intrinsics.areEqual(state.getDisplayName(), displayName)) {
                    return state.name();
                }
            }
            return null;
        }
    }
}
