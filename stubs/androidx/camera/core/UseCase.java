// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.core;

public abstract class UseCase {
    /** The provider tells the use case when it is bound to the camera and when it is unbound. */
    public void setBound(boolean bound) {
    }
}
