package app.ui.host;

import android.view.View;

import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

/**
 * Set up by screens that own a MetamapToolbar and may also have a powered-by view. The default
 * initPoweredByView does nothing, so implementers only need initToolbar. DefaultImpls offers
 * static forms of the default method.
 */
public interface PoweredByToolbarView {
    void initToolbar(MetamapToolbar toolbar);

    default void initPoweredByView(View poweredBy, boolean poweredByVisibility) {
    }

    final class DefaultImpls {
        public static void initPoweredByView(PoweredByToolbarView poweredByToolbarView, View poweredBy, boolean poweredByVisibility) {
        }

        // Bit 2 of the mask means the visibility argument was omitted and defaults to true.
        public static void initPoweredByView$default(PoweredByToolbarView poweredByToolbarView, View view, boolean poweredByVisibility, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which this entry point
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initPoweredByView");
            }
            // Example: mask 2 with poweredByVisibility false still passes true; mask 0 forwards
            // the given value unchanged.
            poweredByToolbarView.initPoweredByView(view, (mask & 2) != 0 ? true : poweredByVisibility);
        }
    }
}
