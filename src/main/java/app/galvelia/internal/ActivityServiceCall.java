/*
 * Packages the arguments for a request that launches an activity so it can run later as a
 * ServiceCall. The constructor captures the session type, account, token, flags, the calling
 * Activity and a request code. invoke then forwards them over the client's service to
 * launchActivityRequest. The reply goes to an ActivityResultCallback built from the Activity and
 * the request code, not to the task completion source.
 */
package app.galvelia.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ServiceCall;

public final class ActivityServiceCall implements ServiceCall {
    public final Activity activity;
    public final String accountName;
    public final int flags;
    public final int requestCode;
    public final int sessionType;
    public final String token;

    public ActivityServiceCall(int sessionType, String accountId, String token, int flags, Activity activity, int requestCode) {
        this.sessionType = sessionType;
        this.accountName = accountId;
        this.token = token;
        this.flags = flags;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void invoke(Object clientObject, Object task) throws RemoteException {
        int sessionType = this.sessionType;
        String accountName = this.accountName;
        String token = this.token;
        int flags = this.flags;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        // clientObject must be a GalveLiaClient, or this cast throws ClassCastException before the
        // service is reached.
        GalveLiaClient galveLiaClient = (GalveLiaClient) clientObject;
        TaskCompletionSource taskcompletionsource = (TaskCompletionSource) task;
        // The captured values keep their constructor order on the way to launchActivityRequest,
        // and the Activity and request code are folded into the callback passed last.
        galveLiaClient.getService().launchActivityRequest(sessionType, accountName, token, flags, new ActivityResultCallback(activity, requestCode));

    }
}
