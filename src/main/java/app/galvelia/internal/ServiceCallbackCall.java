package app.galvelia.internal;

import com.google.android.gms.common.internal.b_2;
import dispatch.TaskCompletion;
import e6.ServiceCall;

/**
 * Requests a string value from the service; the value completes the task through
 * StringResultCallback.
 */
public final class ServiceCallbackCall implements ServiceCall {
    public final CallbackHolder holder;


    public ServiceCallbackCall(CallbackHolder holder) {
        this.holder = holder;
    }

    /**
     * Requires a GalveLiaClient; the cast throws for any other type.
     */
    @Override
    public final void invoke(Object clientObject, Object task) {
        CallbackHolder holder = this.holder;
        b_2 galveLiaClient = (GalveLiaClient) clientObject;
        TaskCompletion taskcompletionsource = (TaskCompletion) task;
        ((GalveLiaServiceApi) galveLiaClient.H()).requestStringResult(new StringResultCallback(holder, taskcompletionsource));
    }

}
