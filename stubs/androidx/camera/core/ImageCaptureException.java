// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// It binds to no camera; binding and capturing report errors through the callers' own error paths.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
