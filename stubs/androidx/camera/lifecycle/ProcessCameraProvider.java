// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// It binds to no camera; binding and capturing report errors through the callers' own error paths.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** The provider is ready at once: listeners run straight away on their executor. */
    private static final ListenableFuture<ProcessCameraProvider> READY = new ListenableFuture<ProcessCameraProvider>() {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public ProcessCameraProvider get() {
            return INSTANCE;
        }

        @Override
        public ProcessCameraProvider get(long timeout, TimeUnit unit) {
            return INSTANCE;
        }
    };

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return READY;
    }

    /** The stand-in cannot query the hardware, so it reports every lens as present. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        return true;
    }

    /** No camera can be opened by the stand-in: binding always fails. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        throw new IllegalArgumentException("No camera can be bound (CameraX stand-in)");
    }

    public void unbindAll() {
    }
}
