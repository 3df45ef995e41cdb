// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private boolean bound;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        show();
    }

    @Override
    public void setBound(boolean bound) {
        this.bound = bound;
        show();
    }

    /** While bound, the provider shows what the camera sees; unbound, it shows nothing. */
    private void show() {
        if (surfaceProvider != null) {
            surfaceProvider.show(bound ? StandInPicture.bitmap(StandInPicture.WIDTH, StandInPicture.HEIGHT) : null);
        }
    }

    public interface SurfaceProvider {
        void show(Bitmap picture);
    }

    public static final class Builder {
        /**
         * Aspect ratio and rotation are ignored; the preview is always 640x480.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
