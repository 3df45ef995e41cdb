package norrato;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

public interface NorraToProcessor {
    /**
     * Preview width and height are floats, matching the preview size fields of NorraToResult.
     */
    Bitmap cropBitmap(Bitmap bitmap, float previewWidth, float previewHeight, int rotation);

    NorraToResult analyzeFrame(ImageProxy image);
}
