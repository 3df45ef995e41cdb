// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// It binds to no camera; binding and capturing report errors through the callers' own error paths.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    /** Frames would go to the analyzer; with no camera bound none arrive. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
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
