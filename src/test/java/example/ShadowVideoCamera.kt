package example

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import android.net.Uri
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.util.concurrent.Executor

/**
 * A camera for the CameraX stand-in, which binds to none: binding succeeds, a recording writes a
 * small MP4 file to its output file, and stopping it finalizes that file as CameraX would.
 */
@Implements(ProcessCameraProvider::class)
class ShadowVideoCamera {
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera = object : Camera {}

    @Implements(PendingRecording::class)
    class Pending {
        @RealObject lateinit var real: PendingRecording

        @Implementation
        fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
            val file = ReflectionHelpers.getField<FileOutputOptions>(real, "outputOptions").file
            // An MP4 file's header box (ftyp, brand isom) followed by an empty media data box.
            file.writeBytes(byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0, 0, 0, 0, 8) + "mdat".toByteArray())
            val results = ReflectionHelpers.callConstructor(OutputResults::class.java, from(Uri::class.java, Uri.fromFile(file)))
            stop = { executor.execute { listener.accept(VideoRecordEvent.Finalize(results, VideoRecordEvent.Finalize.ERROR_NONE, null)) } }
            return ReflectionHelpers.callConstructor(Recording::class.java)
        }
    }

    @Implements(Recording::class)
    class Stop {
        @Implementation
        fun stop() = stop?.invoke().also { stop = null }
    }

    companion object {
        private var stop: (() -> Unit)? = null
    }
}
