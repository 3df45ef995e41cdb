/*
 * Handle onto a host Activity that exposes the activity and its lifecycle, the lifecycle typed
 * only as Object so callers must cast it. Activity-result and new-intent listeners are registered
 * and removed in add/remove pairs, and StateListener declares save and restore callbacks for
 * instance-state Bundles.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

public interface ActivityPluginBinding {
    public interface StateListener {
        void onRestoreInstanceState(Bundle bundle);

        void onSaveInstanceState(Bundle bundle);
    }

    Activity getActivity();

    Object getLifecycle();

    void addActivityResultListener(ActivityResultListener listener);

    void addNewIntentListener(NewIntentListener listener);

    void removeNewIntentListener(NewIntentListener listener);

    void removeActivityResultListener(ActivityResultListener listener);
}
