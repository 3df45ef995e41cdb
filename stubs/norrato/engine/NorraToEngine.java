// Stand-in for the vendor's document detection engine behind norrato.NorraToProcessor (no registry
// serves it). It finds the document from a frame's pixels: the bounding box of the area lighter
// than the ground, valid when it fills enough of the frame; the captured bitmap is cropped to it.
package norrato.engine;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import norrato.NorraToProcessor;
import norrato.NorraToResult;

public final class NorraToEngine implements NorraToProcessor {
    /** The document must cover at least this share of the frame. */
    private static final float MIN_AREA = 0.25f;
    /** Light and dark must differ by at least this much luma to tell a document from the ground. */
    private static final int MIN_CONTRAST = 48;

    private volatile Rect lastDocument;

    @Override
    public NorraToResult analyzeFrame(ImageProxy image) {
        Image frame = image.getImage();
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        Image.Plane luma = frame.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        int min = 255;
        int max = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int value = buffer.get(y * rowStride + x * pixelStride) & 0xff;
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        Rect box = null;
        if (max - min >= MIN_CONTRAST) {
            int threshold = (min + max) / 2;
            int left = width, top = height, right = 0, bottom = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if ((buffer.get(y * rowStride + x * pixelStride) & 0xff) > threshold) {
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, x + 1);
                        bottom = Math.max(bottom, y + 1);
                    }
                }
            }
            box = new Rect(left, top, right, bottom);
        }
        boolean valid = box != null && box.width() * (float) box.height() >= MIN_AREA * width * height;
        lastDocument = valid ? box : null;
        if (box == null) {
            return new NorraToResult(Arrays.asList(), width, height, false);
        }
        return new NorraToResult(Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom)), width, height, valid);
    }

    /** Crops [bitmap] to the document last found, scaled from the frame's size to the bitmap's. */
    @Override
    public Bitmap cropBitmap(Bitmap bitmap, float previewWidth, float previewHeight, int rotation) {
        Rect document = lastDocument;
        if (document == null) {
            return null;
        }
        float sx = bitmap.getWidth() / previewWidth;
        float sy = bitmap.getHeight() / previewHeight;
        int left = Math.max(0, Math.round(document.left * sx));
        int top = Math.max(0, Math.round(document.top * sy));
        int right = Math.min(bitmap.getWidth(), Math.round(document.right * sx));
        int bottom = Math.min(bitmap.getHeight(), Math.round(document.bottom * sy));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
