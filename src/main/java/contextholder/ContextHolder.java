/*
 * Holds the current Android Context and pushes each newly set context to registered listeners.
 */
package contextholder;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    /**
     * Copy-on-write set, so setContext loops over a snapshot while listeners may be added or
     * removed, and a listener added twice is kept once.
     */
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context context;

    public final void addListener(ContextListener contextListener) {

        Intrinsics.checkNotNullParameter(contextListener, "listener");

        // Read once so the null check and the callback use the same value despite concurrent
        // setContext or clearContext calls.
        Context current = context;

        if (current != null) {
            contextListener.onContextAvailable(current);
        }

        listeners.add(contextListener);
    }

    /**
     * Listeners are not told when the context is cleared.
     */
    public final void clearContext() {
        context = null;
    }

    public final Context getContext() {
        return context;
    }

    public final void removeListener(ContextListener contextListener) {
        Intrinsics.checkNotNullParameter(contextListener, "listener");
        listeners.remove(contextListener);
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        Iterator i = listeners.iterator();

        while(i.hasNext()) {
            ((ContextListener) i.next()).onContextAvailable(context);
        }
    }
}
