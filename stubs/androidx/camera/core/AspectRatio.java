// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
