// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// It binds to no camera; binding and capturing report errors through the callers' own error paths.
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    Recording() {
    }

    public void stop() {
    }

    @Override
    public void close() {
    }
}
