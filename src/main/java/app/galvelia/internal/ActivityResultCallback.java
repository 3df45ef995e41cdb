package app.galvelia.internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Hands the service's answer to the activity under requestCode: a status with a resolution starts
 * it for a result, any other status is sent as RESULT_OK or RESULT_CANCELED.
 */
final class ActivityResultCallback extends CallbackStubBase {

    final Activity activity;
    final int requestCode;


    ActivityResultCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onStatusOnly(Status status) {
        try {
            if (status.hasResolution()) {
                // The service needs the user first. The resolution opens, and its result comes
                // back to the activity under requestCode.
                status.startResolutionForResult(this.activity, this.requestCode);
            } else {
                // With FLAG_ONE_SHOT, this pending result can be sent only once.
                PendingIntent result = this.activity.createPendingResult(this.requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT);
                result.send(status.isSuccess() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            }
        } catch (IntentSender.SendIntentException | PendingIntent.CanceledException e) {
            // A failure is only logged, and the activity then gets no result.
            Log.w("GalveLiaClient", "could not deliver the result to the activity", e);
        }
    }
}
