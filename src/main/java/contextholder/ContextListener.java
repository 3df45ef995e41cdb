package contextholder;

import android.content.Context;

/** Told when a context becomes available. */
public interface ContextListener {

    void onContextAvailable(Context context);
}
