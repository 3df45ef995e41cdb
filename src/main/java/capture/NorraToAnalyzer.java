package capture;

import android.util.Size;

import androidx.camera.core.i0_2;
import androidx.camera.core.j0_2;
import androidx.camera.core.j1_2;

import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor;

/**
 * Camera image analyzer that hands every frame to the document processor.
 */
public final class NorraToAnalyzer implements j0_2.a_2 {
    public final DocumentSmartProcessor processor;

    public NorraToAnalyzer(DocumentSmartProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Size a() {
        // Delegates to the shared default in i0_2 instead of choosing its own size.
        return i0_2.a(this);
    }

    @Override
    public final void b(j1_2 image) {
        DocumentSmartProcessor.analyzeImage(this.processor, image);
    }
}
