/*
 * Closed result type for image decoding: Success carries the bitmap, while Failure and Skipped are
 * stateless singletons compared by identity. The private constructor limits subclasses to those
 * nested here.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public abstract class ImageResult {

    private ImageResult() {
    }

    public static final class Success extends ImageResult {
        private final Bitmap bitmap;

        public Success(Bitmap bitmap) {
            super();
            this.bitmap = bitmap;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Two Success values are equal when their bitmaps are equal according to Bitmap's own
            // equals.
            if (!Intrinsics.areEqual(this.bitmap, ((Success) other).bitmap)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.bitmap.hashCode();
        }

        @Override
        public String toString() {
            return "Success(bitmap=" + this.bitmap + ")";
        }
    }

    public static final class Failure extends ImageResult {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super();
        }
    }

    /**
     * decodeScaledBitmap returns Skipped when an image is too small to sample down, which is
     * distinct from Failure for an undecodable file.
     */
    public static final class Skipped extends ImageResult {
        public static final Skipped INSTANCE = new Skipped();

        private Skipped() {
            super();
        }
    }
}
