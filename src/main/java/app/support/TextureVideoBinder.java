package app.support;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * This class holds only static helpers and is never instantiated.
 */
public final class TextureVideoBinder {
    private TextureVideoBinder() {
    }

    /** The colour that the resource id stands for, in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Whether the file's content starts with the PDF signature; an unreadable file is no PDF. */
    public static boolean isPdf(File file) {
        byte[] head = new byte[5];
        try (InputStream in = new FileInputStream(file)) {
            // A short read, for example from a three-byte file, yields fewer than five bytes and
            // counts as no PDF.
            return in.read(head) == head.length && Arrays.equals(head, "%PDF-".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return false;
        }
    }
}
