/*
 * Filters application-wide activity lifecycle events down to the two that matter for a
 * verification session: creation of a VerificationActivity and its pause while it is finishing.
 * Subclasses implement the two abstract hooks. All other lifecycle callbacks are left empty, and
 * activities of other types never trigger either hook.
 */
package app.ui.host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity;

public abstract class VerificationActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fires again on re-creation as well, for example after a configuration change, because
        // onActivityCreated runs for every new instance.
        if (activity instanceof VerificationActivity) {
            onVerificationCreated();
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // isFinishing filters out pauses where the activity stays alive, such as moving to the
        // background, so the finish hook fires only when the activity is actually closing.
        if (activity instanceof VerificationActivity && activity.isFinishing()) {
            onVerificationFinished();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public abstract void onVerificationCreated();

    public abstract void onVerificationFinished();
}
