package app.galvelia.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ResultUtils;

/**
 * Overrides only the status-only callback and completes the task with no value; the holder
 * argument is not kept.
 */
final class PlainResultCallback extends CallbackStubBase {

    final TaskCompletionSource callback;


    PlainResultCallback(CallbackHolder holder, TaskCompletionSource cb) {
        this.callback = cb;
    }

    @Override
    public final void onStatusOnly(Status status) {
        // A null value is passed, because this request is answered with a status only.
        ResultUtils.deliverResult(status, null, this.callback);
    }
}
