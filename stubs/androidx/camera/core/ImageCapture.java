// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;

    private int targetRotation;

    ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** Saves the camera's picture as a JPEG file to the output file, on the callback's executor. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        // The metadata's mirror flag and the target rotation are ignored here; CameraX applies
        // both to the saved file.
        executor.execute(() -> {
            try {
                StandInPicture.writeJpeg(outputFileOptions.getFile());
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Cannot save the picture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() {
            return file;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {
        private int targetRotation;

        /**
         * The capture mode is ignored here; CameraX uses it to trade latency against quality.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        /**
         * Ignored here: captures are always 1280x960.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }
}
