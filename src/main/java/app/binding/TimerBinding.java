/*
 * Binds a timer overlay: a TimerView and a stop button inside a RelativeLayout root that is also
 * exposed as container. bind finds circularProgressbar and then iBStop, throwing a
 * NullPointerException naming the first missing id. It casts the root only after both children are
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.videokyc.TimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TimerView timer;

    public final Button stopButton;

    public final RelativeLayout container;

    private TimerBinding(RelativeLayout rootView, TimerView timer,
            Button stopButton, RelativeLayout container) {
        this.rootView = rootView;
        this.timer = timer;
        this.stopButton = stopButton;
        this.container = container;
    }

    public static TimerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.circularProgressbar;
            TimerView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.iBStop;
            Button stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            // The root is cast last, so a non-RelativeLayout root gets through both lookups before
            // failing with ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;
            return new TimerBinding((RelativeLayout) rootView, timer, stopButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
