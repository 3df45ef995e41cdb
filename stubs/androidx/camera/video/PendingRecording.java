// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// It binds to no camera; binding and capturing report errors through the callers' own error paths.
package androidx.camera.video;

import android.net.Uri;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final FileOutputOptions outputOptions;

    PendingRecording(FileOutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    /** No camera is bound, so the recording finalizes at once with a recorder error and no file. */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Uri uri = Uri.fromFile(outputOptions.getFile());
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(
                new OutputResults(uri), VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR,
                new IllegalStateException("No camera is bound"))));
        return new Recording();
    }
}
