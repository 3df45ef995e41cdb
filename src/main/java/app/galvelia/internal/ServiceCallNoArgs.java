/*
 * Wraps a request that takes no arguments: invoke calls requestPlainResult on the client's service
 * and passes a PlainResultCallback bound to the stored holder and the task, which receives the
 * answer.
 */
package app.galvelia.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ServiceCall;

public final class ServiceCallNoArgs implements ServiceCall {
    public final CallbackHolder holder;


    public ServiceCallNoArgs(CallbackHolder paramCallbackHolder) {
        this.holder = paramCallbackHolder;
    }


    /**
     * Fails with a ClassCastException if the client is not a GalveLiaClient.
     */
    @Override
    public final void invoke(Object clientObject, Object task) throws RemoteException {
        CallbackHolder holder = this.holder;
        GalveLiaClient galveLiaClient = (GalveLiaClient) clientObject;
        // The task is cast before the service call, so a wrong type fails without contacting the
        // service.
        TaskCompletionSource taskcompletionsource = (TaskCompletionSource) task;
        galveLiaClient.getService().requestPlainResult(new PlainResultCallback(holder, taskcompletionsource));
    }
}
