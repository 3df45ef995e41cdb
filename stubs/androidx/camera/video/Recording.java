// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    private Runnable finalizer;

    Recording(Runnable finalizer) {
        this.finalizer = finalizer;
    }

    /** Ends the recording: the recorder then finalizes its file (once). */
    public synchronized void stop() {
        if (finalizer != null) {
            finalizer.run();
            finalizer = null;
        }
    }

    @Override
    public void close() {
        stop();
    }
}
