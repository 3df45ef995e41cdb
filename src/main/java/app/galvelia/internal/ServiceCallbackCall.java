/*
 * Issues an argument-free requestStringResult call on the client's service. The reply arrives
 * through StringResultCallback, whose onStringResult passes the Status and String to
 * ResultUtils.deliverResult for the task given to invoke.
 */
package app.galvelia.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ServiceCall;

public final class ServiceCallbackCall implements ServiceCall {
    public final CallbackHolder holder;


    public ServiceCallbackCall(CallbackHolder holder) {
        this.holder = holder;
    }

    /**
     * Requires a GalveLiaClient; the cast throws for any other type.
     */
    @Override
    public final void invoke(Object clientObject, Object task) throws RemoteException {
        CallbackHolder holder = this.holder;
        GalveLiaClient galveLiaClient = (GalveLiaClient) clientObject;
        TaskCompletionSource taskcompletionsource = (TaskCompletionSource) task;
        // A new callback is created on each invoke, so each call completes its own task source.
        galveLiaClient.getService().requestStringResult(new StringResultCallback(holder, taskcompletionsource));
    }

}
