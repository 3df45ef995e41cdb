/*
 * Turns a three-plane YUV camera Image into a rotated RGB_565 Bitmap. toNv21Bytes packs the planes
 * into NV21, YuvImage encodes that to JPEG at quality 50, and BitmapFactory decodes it again
 * before imageToBitmap rotates and copies the bitmap. Any throwable along this path becomes
 * ImageResult.Failure.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Result;

public final class ImageConverter {

    // Packs the three YUV planes of the image into a single NV21 byte array.
    private static final byte[] toNv21Bytes(Image image) {
        int ySize = image.getWidth() * image.getHeight();
        // The array holds the full Y plane plus quarter-size V and U planes: 640x480 gives 307200
        // + 153600 = 460800 bytes.
        byte[] nv21 = new byte[(ySize / 4) * 2 + ySize];
        ByteBuffer yPlane = image.getPlanes()[0].getBuffer();
        ByteBuffer uPlane = image.getPlanes()[1].getBuffer();
        ByteBuffer vPlane = image.getPlanes()[2].getBuffer();
        int bufferIndex = 0;
        int rowStride = image.getPlanes()[0].getRowStride();
        image.getPlanes()[0].getPixelStride();
        // With no row padding, the Y plane is copied in one bulk read; otherwise each row is read
        // from a multiple of rowStride, e.g. offsets 0, 704, 1408 for width 640, which skips the
        // padding.
        if (rowStride == image.getWidth()) {
            yPlane.get(nv21, 0, ySize);
            bufferIndex = 0 + ySize;
        } else {
            long yPos = -rowStride;
            while (bufferIndex < ySize) {
                yPos += rowStride;
                ((Buffer) yPlane).position((int) yPos);
                yPlane.get(nv21, bufferIndex, image.getWidth());
                bufferIndex += image.getWidth();
            }
        }
        int vRowStride = image.getPlanes()[2].getRowStride();
        int vPixelStride = image.getPlanes()[2].getPixelStride();
        image.getPlanes()[1].getRowStride();
        image.getPlanes()[1].getPixelStride();
        // When the V and U planes overlap in memory (already interleaved as VU), copy them in one go.
        if (vPixelStride == 2 && vRowStride == image.getWidth() && uPlane.get(0) == vPlane.get(1)) {
            // Flipping one V byte and checking whether U's first byte changes with it shows
            // whether the two buffers share memory; the byte is restored before going on.
            byte save = vPlane.get(1);
            byte savePix = (byte) ~save;
            vPlane.put(1, savePix);
            boolean planesOverlap = uPlane.get(0) == savePix;
            vPlane.put(1, save);
            if (planesOverlap) {
                ((Buffer) vPlane).position(0);
                ((Buffer) uPlane).position(0);
                // Writing V's first byte and then all of U yields V,U,V,U order, which is NV21's
                // chroma layout.
                vPlane.get(nv21, ySize, 1);
                uPlane.get(nv21, ySize + 1, uPlane.remaining());
                return nv21;
            }
        }
        int halfHeight = image.getHeight() / 2;
        for (int row = 0; row < halfHeight; row++) {
            int halfWidth = image.getWidth() / 2;
            for (int col = 0; col < halfWidth; col++) {
                // U is read at the same index as V, using V's strides, and each pair is written V
                // first.
                int idx = (col * vPixelStride) + (row * vRowStride);
                nv21[bufferIndex++] = vPlane.get(idx);
                nv21[bufferIndex++] = uPlane.get(idx);
            }
        }
        return nv21;
    }

    public static final ImageResult imageToBitmap(Image image, int degrees) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            byte[] nv21Bytes = toNv21Bytes(image);
            YuvImage yuvImage = new YuvImage(nv21Bytes, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
            ByteArrayOutputStream jpgOutStream = new ByteArrayOutputStream();
            // The Rect covers the whole frame, so nothing is cropped here.
            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 50, jpgOutStream);
            byte[] rawBytes = jpgOutStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length);
            Matrix matrix = new Matrix();
            matrix.setRotate(degrees);
            // The decoded bitmap is recycled only when createBitmap returned a new one, as happens
            // for non-zero degrees.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (!Intrinsics.areEqual(bitmap, rotatedBitmap)) {
                bitmap.recycle();
            }
            // The returned bitmap is an immutable RGB_565 copy, which uses 2 bytes per pixel.
            Bitmap copiedBitmap = rotatedBitmap.copy(Bitmap.Config.RGB_565, false);
            result = new ImageResult.Success(copiedBitmap);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // result holds either an ImageResult.Success or a Result.Failure wrapper; the wrapper is
        // mapped to the Failure singleton and the throwable is discarded.
        return (ImageResult) (result instanceof Result.Failure ? ImageResult.Failure.INSTANCE : result);
    }
}
