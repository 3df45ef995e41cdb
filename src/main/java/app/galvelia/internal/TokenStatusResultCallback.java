/*
 * Completes a TaskCompletionSource when the service reports a token status, passing the Status and
 * TokenStatus to ResultUtils.deliverResult. ParameterizedServiceCall creates one for each
 * getTokenStatus request.
 */
package app.galvelia.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.TaskCompletionSource;
import e6.ResultUtils;

final class TokenStatusResultCallback extends CallbackStubBase {

    final TaskCompletionSource callback;


    TokenStatusResultCallback(CallbackHolder holder, TaskCompletionSource cb) {
        this.callback = cb;
    }

    @Override
    public final void onTokenStatusResult(Status status, TokenStatus tokenStatus) {
        ResultUtils.deliverResult(status, tokenStatus, this.callback);

    }


}
