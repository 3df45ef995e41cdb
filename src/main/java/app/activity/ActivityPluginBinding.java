package app.activity;

import android.app.Activity;
import android.os.Bundle;

import uk.k_2;
import uk.n_2;

public interface ActivityPluginBinding {
    public interface StateListener {
        void onRestoreInstanceState(Bundle bundle);

        void onSaveInstanceState(Bundle bundle);
    }

    Activity getActivity();

    Object getLifecycle();

    /**
     * Each add has a matching remove; pair them so listeners do not stay registered after detach.
     */
    void addActivityResultListener(k_2 listener);

    void addNewIntentListener(n_2 listener);

    void removeNewIntentListener(n_2 listener);

    void removeActivityResultListener(k_2 listener);
}
