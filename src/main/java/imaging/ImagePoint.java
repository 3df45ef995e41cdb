package imaging;

import com.google.zxing.ResultPoint;

/** A point of interest in an image, such as a corner of a barcode's guard pattern. */
public final class ImagePoint extends ResultPoint {

    /**
     * Adds nothing to ResultPoint but its own type.
     */
    public ImagePoint(float x, float y) {
        super(x, y);
    }
}
