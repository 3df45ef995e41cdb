// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.video;

import android.net.Uri;
import androidx.core.util.Consumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final FileOutputOptions outputOptions;

    PendingRecording(FileOutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    /**
     * Audio is ignored; the file holds no media.
     */
    public PendingRecording withAudioEnabled() {
        return this;
    }

    /**
     * Writes a small MP4 file (its header box, brand isom, and an empty media data box) to the output
     * file; stopping the recording finalizes it.
     */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        // No Start event is sent here; CameraX sends one first.
        File file = outputOptions.getFile();
        OutputResults results = new OutputResults(Uri.fromFile(file));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 0, 0, 0, 8, 'm', 'd', 'a', 't'});
        } catch (IOException e) {
            listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(
                    results, VideoRecordEvent.Finalize.ERROR_UNKNOWN, e)));
            return new Recording(() -> { });
        }
        return new Recording(() -> listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(
                results, VideoRecordEvent.Finalize.ERROR_NONE, null))));
    }
}
