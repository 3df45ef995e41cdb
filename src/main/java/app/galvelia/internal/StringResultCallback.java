package app.galvelia.internal;

import com.google.android.gms.common.api.Status;
import dispatch.TaskCompletion;
import e6.ResultUtils;

/**
 * Overrides only the string callback; the holder argument is not kept.
 */
final class StringResultCallback extends CallbackStubBase {

    final TaskCompletion callback;


    StringResultCallback(CallbackHolder holder, TaskCompletion cb) {
        this.callback = cb;
    }

    @Override
    public final void onStringResult(Status status, String str) {
        ResultUtils.deliverResult(status, str, this.callback);
    }


}
