package app.support;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class TextureVideoBinder {
    private TextureVideoBinder() {
    }

    /** The colour that the resource id stands for, in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
