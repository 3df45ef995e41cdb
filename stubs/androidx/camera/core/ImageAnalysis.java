// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class ImageAnalysis extends UseCase {
    private static final long FRAME_INTERVAL_MS = 100;

    private Executor executor;
    private Analyzer analyzer;
    private boolean bound;
    private Thread camera;

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        startFrames();
    }

    public synchronized void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    @Override
    public synchronized void setBound(boolean bound) {
        this.bound = bound;
        startFrames();
    }

    /**
     * While bound with an analyzer, a camera thread hands it a frame of the picture about ten times
     * a second; as with CameraX's default strategy, a new frame goes only once the last was closed.
     */
    private void startFrames() {
        if (!bound || analyzer == null || camera != null) {
            return;
        }
        Semaphore free = new Semaphore(1);
        camera = new Thread(() -> {
            while (true) {
                Executor frameExecutor;
                Analyzer frameAnalyzer;
                synchronized (this) {
                    if (!bound || analyzer == null) {
                        camera = null;
                        return;
                    }
                    frameExecutor = executor;
                    frameAnalyzer = analyzer;
                }
                if (free.tryAcquire()) {
                    ImageProxy frame = StandInPicture.frame(free::release);
                    frameExecutor.execute(() -> frameAnalyzer.analyze(frame));
                }
                try {
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "stand-in camera");
        camera.setDaemon(true);
        camera.start();
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
