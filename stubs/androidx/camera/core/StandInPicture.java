// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// The stand-in's camera sees one plain picture: a light card (with a darker portrait) on a dark
// ground. Captures save it as a JPEG file and image analysis gets it as YUV frames.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class StandInPicture {
    /** Frames for analysis are 640x480, as CameraX's default; captures are twice that each way. */
    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    private static final int CAPTURE_SCALE = 2;
    /**
     * Same value as ImageFormat.YUV_420_888.
     */
    private static final int YUV_420_888 = 35;
    private static byte[][] planes;

    private StandInPicture() {
    }

    static Bitmap bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 44, 52));
        Paint card = new Paint();
        card.setColor(Color.rgb(235, 232, 220));
        canvas.drawRect(width / 8f, height * 3 / 16f, width * 7 / 8f, height * 13 / 16f, card);
        // The card's portrait, darker than the card, so a picture cropped to the card is not flat.
        card.setColor(Color.rgb(110, 100, 95));
        canvas.drawRect(width * 3 / 16f, height * 5 / 16f, width * 3 / 8f, height * 11 / 16f, card);
        return bitmap;
    }

    static void writeJpeg(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap(WIDTH * CAPTURE_SCALE, HEIGHT * CAPTURE_SCALE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The picture's Y, U and V planes (U and V at half size each way). */
    private static synchronized byte[][] yuvPlanes() {
        if (planes == null) {
            int[] argb = new int[WIDTH * HEIGHT];
            bitmap(WIDTH, HEIGHT).getPixels(argb, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            byte[] y = new byte[WIDTH * HEIGHT];
            byte[] u = new byte[WIDTH * HEIGHT / 4];
            byte[] v = new byte[WIDTH * HEIGHT / 4];
            for (int row = 0; row < HEIGHT; row++) {
                for (int col = 0; col < WIDTH; col++) {
                    int c = argb[row * WIDTH + col];
                    int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                    y[row * WIDTH + col] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = row / 2 * (WIDTH / 2) + col / 2;
                        u[i] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                        v[i] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    }
                }
            }
            planes = new byte[][] {y, u, v};
        }
        return planes;
    }

    /** One camera frame of the picture; [onClose] runs when the analyzer closes it. */
    static ImageProxy frame(Runnable onClose) {
        byte[][] yuv = yuvPlanes();
        Image.Plane[] imagePlanes = new Image.Plane[3];
        for (int i = 0; i < 3; i++) {
            ByteBuffer buffer = ByteBuffer.wrap(yuv[i]);
            int rowStride = i == 0 ? WIDTH : WIDTH / 2;
            imagePlanes[i] = new Image.Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }
        Image image = new Image() {
            @Override
            public int getFormat() {
                return YUV_420_888;
            }

            @Override
            public int getWidth() {
                return WIDTH;
            }

            @Override
            public int getHeight() {
                return HEIGHT;
            }

            @Override
            public long getTimestamp() {
                // A new value on each call, unlike a camera Image, whose timestamp is fixed.
                return System.nanoTime();
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Image.Plane[] getPlanes() {
                return imagePlanes;
            }

            @Override
            public void close() {
            }
        };
        return new ImageProxy() {
            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public ImageInfo getImageInfo() {
                // Always 0 here; CameraX reports the rotation needed to show the frame upright.
                return () -> 0;
            }

            @Override
            public void close() {
                onClose.run();
            }
        };
    }
}
