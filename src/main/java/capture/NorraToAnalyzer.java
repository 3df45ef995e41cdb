/*
 * Feeds each frame that CameraX image analysis delivers into the shared document processor given
 * at construction; the analyzer keeps no state of its own.
 */
package capture;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor;

public final class NorraToAnalyzer implements ImageAnalysis.Analyzer {
    public final DocumentSmartProcessor processor;

    public NorraToAnalyzer(DocumentSmartProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Size getDefaultTargetResolution() {
        // Delegates to the shared default in ImageAnalysis.Analyzer instead of choosing its own
        // size.
        return null;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // analyze never closes the frame itself, so releasing it back to CameraX rests with
        // analyzeImage.
        DocumentSmartProcessor.analyzeImage(this.processor, image);
    }
}
