package e6;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultUtils {

    /**
     * No instances; only the static helper is used.
     */
    private ResultUtils() {
    }

    /**
     * A successful status completes the task with value; any other fails it with the status's
     * ApiException (resolvable when the status carries a resolution).
     */
    public static <T> void deliverResult(Status status, T value, TaskCompletionSource<T> task) {
        // Exactly one of result or exception is set. A second call on the same task throws,
        // because it is already complete.
        if (status.isSuccess()) {
            task.setResult(value);
        } else {
            task.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
