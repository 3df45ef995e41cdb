/*
 * Holds the screen state as one of three singleton ScreenState values in a MutableStateFlow that
 * starts at Initial. setState writes into that flow. getState returns the same mutable flow, not a
 * read-only view, so callers can also set its value directly.
 */
package app.screenstate;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends ViewModel {
    private final MutableStateFlow<ScreenState> mutableState = StateFlowKt.MutableStateFlow(ScreenState.Initial.INSTANCE);
    /**
     * Refers to the same flow object as mutableState, so writes through either one are seen
     * through both.
     */
    private final MutableStateFlow<ScreenState> state = this.mutableState;

    /**
     * Its private constructor limits the states to Initial, Failed and Ready. Each is a single
     * instance, so they can be compared by identity.
     */
    public static abstract class ScreenState {

        private ScreenState() {
        }

        public ScreenState(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static final class Initial extends ScreenState {
            public static final Initial INSTANCE = new Initial();

            private Initial() {
                super(null);
            }
        }

        public static final class Failed extends ScreenState {
            public static final Failed INSTANCE = new Failed();

            private Failed() {
                super(null);
            }
        }

        public static final class Ready extends ScreenState {
            public static final Ready INSTANCE = new Ready();

            private Ready() {
                super(null);
            }
        }
    }

    public final MutableStateFlow<ScreenState> getState() {
        return this.state;
    }

    public final void setState(ScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        this.mutableState.setValue(state);
    }
}
