/*
 * Captures a request code and an account id. When invoked, it asks the client's service for a
 * token status and routes the reply through a TokenStatusResultCallback that completes the
 * TaskCompletionSource passed to invoke.
 */
package app.galvelia.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ServiceCall;

public final class ParameterizedServiceCall implements ServiceCall {
    public final String accountId;
    public final CallbackHolder holder;
    public final int requestCode;


    public ParameterizedServiceCall(CallbackHolder holder, int requestCode, String accountId) {
        this.holder = holder;
        this.requestCode = requestCode;
        this.accountId = accountId;
    }


    /**
     * The client object must be a GalveLiaClient and the task a TaskCompletion; any other type
     * causes a ClassCastException here.
     */
    @Override
    public final void invoke(Object clientObject, Object task) throws RemoteException {
        CallbackHolder paramCallbackHolder = this.holder;
        int requestCode = this.requestCode;
        String accountId = this.accountId;
        GalveLiaClient client = (GalveLiaClient) clientObject;
        TaskCompletionSource taskcompletionsource = (TaskCompletionSource) task;
        // requestCode goes first and accountId second; TokenStatusResultCallback stores only the
        // task source, which its onTokenStatusResult completes through ResultUtils.deliverResult.
        client.getService().getTokenStatus(requestCode, accountId,new TokenStatusResultCallback(paramCallbackHolder, taskcompletionsource));
    }


}
