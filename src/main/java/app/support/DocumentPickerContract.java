package app.support;

import android.content.Context;
import android.content.Intent;

import e.b_2;

public final class DocumentPickerContract extends b_2 {

    /**
     * This is empty by default. The array is read each time an intent is built, so set it before
     * launching.
     */
    private String[] mimeTypes = new String[0];

    @Override
    public Intent a(Context context, String input) {
        Intent intent = super.a(context, input);
        intent.putExtra("android.intent.extra.MIME_TYPES", this.mimeTypes);
        return intent;
    }

    public final void setMimeTypes(String[] mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
