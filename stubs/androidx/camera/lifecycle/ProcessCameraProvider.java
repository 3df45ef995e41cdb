// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashSet;
import java.util.Set;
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

    private final Set<UseCase> bound = new HashSet<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return READY;
    }

    /** The stand-in cannot query the hardware, so it reports every lens as present. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        return true;
    }

    /** Binds the use cases to the camera until they are unbound or the owner is destroyed. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // Bound at once whatever the owner's state; CameraX runs the use cases only while the
        // owner is started.
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.setBound(true);
        }
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : useCases) {
                    bound.remove(useCase);
                    useCase.setBound(false);
                }
            }
        });
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBound(false);
        }
        bound.clear();
    }
}
