package app.galvelia.internal;

import com.google.android.gms.common.internal.b_2;
import dispatch.TaskCompletion;
import e6.ServiceCall;

/**
 * Service request with no arguments whose result arrives through a PlainResultCallback.
 */
public final class ServiceCallNoArgs implements ServiceCall {
    public final CallbackHolder holder;


    public ServiceCallNoArgs(CallbackHolder paramCallbackHolder) {
        this.holder = paramCallbackHolder;
    }


    /**
     * Fails with a ClassCastException if the client is not a GalveLiaClient.
     */
    @Override
    public final void invoke(Object clientObject, Object task) {
        CallbackHolder holder = this.holder;
        b_2 galveLiaClient = (GalveLiaClient) clientObject;
        TaskCompletion taskcompletionsource = (TaskCompletion) task;
        ((GalveLiaServiceApi) galveLiaClient.H()).requestPlainResult(new PlainResultCallback(holder, taskcompletionsource));
    }
}
