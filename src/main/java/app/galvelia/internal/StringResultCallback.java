/*
 * Completes a TaskCompletionSource when the service reports a String result, handing the status
 * and value to ResultUtils.deliverResult.
 */
package app.galvelia.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ResultUtils;

final class StringResultCallback extends CallbackStubBase {

    final TaskCompletionSource callback;


    StringResultCallback(CallbackHolder holder, TaskCompletionSource cb) {
        this.callback = cb;
    }

    @Override
    public final void onStringResult(Status status, String value) {
        // value may be null when the sender wrote a null String.
        ResultUtils.deliverResult(status, value, this.callback);
    }


}
