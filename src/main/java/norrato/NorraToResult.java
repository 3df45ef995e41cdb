/*
 * Read-only result of analyzing one frame, as returned by NorraToProcessor.analyzeFrame: a list of
 * points, the preview width and height they belong to, and a validity flag. Equality, hashing and
 * printing are built from all four fields.
 */
package norrato;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NorraToResult {
    private boolean isValidImage;
    private List<Point> points;
    private float previewHeight;
    private float previewWidth;

    public NorraToResult(List<Point> points, float previewWidth, float previewHeight, boolean isValidImage) {
        this.points = points;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.isValidImage = isValidImage;
    }

    public final List<Point> getPoints() {
        return this.points;
    }

    public final float getPreviewHeight() {
        return this.previewHeight;
    }

    public final float getPreviewWidth() {
        return this.previewWidth;
    }

    public final boolean isValidImage() {
        return this.isValidImage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorraToResult)) {
            return false;
        }
        NorraToResult norraToResult = (NorraToResult) obj;
        // Floats are compared boxed, so by Float.equals bit patterns: NaN equals NaN and 0.0f
        // differs from -0.0f, which matches hashCode using Float.floatToIntBits.
        return Intrinsics.areEqual(this.points, norraToResult.points) && Intrinsics.areEqual(Float.valueOf(this.previewWidth), Float.valueOf(norraToResult.previewWidth)) && Intrinsics.areEqual(Float.valueOf(this.previewHeight), Float.valueOf(norraToResult.previewHeight)) && this.isValidImage == norraToResult.isValidImage;
    }

    public int hashCode() {
        // Folds points, width and height with the multiplier 31; for example, if all three
        // contribute 0 the sum stays 0, and the flag then adds 1 or 0.
        int hashCode = ((((this.points.hashCode() * 31) + Float.floatToIntBits(this.previewWidth)) * 31) + Float.floatToIntBits(this.previewHeight)) * 31;
        boolean valid = this.isValidImage;
        // The flag contributes 1 when true and 0 when false; the following if yields the same
        // value.
        int validHash = valid ? 1 : 0;
        if (valid) {
            validHash = 1;
        }
        return hashCode + validHash;
    }

    public String toString() {
        return "NorraToResult(points=" + this.points + ", previewWidth=" + this.previewWidth + ", previewHeight=" + this.previewHeight + ", isValidImage=" + this.isValidImage + ')';
    }
}
