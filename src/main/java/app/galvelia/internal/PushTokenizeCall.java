/*
 * Holds a PushTokenizeRequest together with the Activity and request code that receive the
 * outcome, and on invoke sends the request to the client's service through pushTokenize. The
 * response goes to an ActivityResultCallback built from the Activity and request code, not to the
 * task passed in.
 */
package app.galvelia.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ServiceCall;

public final class PushTokenizeCall implements ServiceCall {
    public final Activity activity;
    public final int requestCode;
    public final PushTokenizeRequest request;


    public PushTokenizeCall(PushTokenizeRequest request, Activity activity, int requestCode) {
        this.request = request;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void invoke(Object clientObject, Object task) throws RemoteException {

        PushTokenizeRequest request = this.request;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        // clientObject must be a GalveLiaClient and task a TaskCompletionSource; either cast fails
        // with ClassCastException before the service is reached.
        GalveLiaClient galveLiaClient = (GalveLiaClient) clientObject;
        TaskCompletionSource taskCompletion = ((TaskCompletionSource) task);
        galveLiaClient.getService().pushTokenize(request, new ActivityResultCallback(activity, requestCode));

    }

}
