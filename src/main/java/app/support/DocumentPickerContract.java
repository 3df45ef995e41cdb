/*
 * Adds EXTRA_MIME_TYPES to the intent that GetContent builds, taking the array from setMimeTypes;
 * createIntent reads the array when it runs, so set it before launching, or an empty array is
 * sent.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;

public final class DocumentPickerContract extends GetContent {

    private String[] mimeTypes = new String[0];

    @Override
    public Intent createIntent(Context context, String input) {
        Intent intent = super.createIntent(context, input);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, this.mimeTypes);
        return intent;
    }

    public final void setMimeTypes(String[] mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
