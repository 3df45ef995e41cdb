package extensions

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Clicks closer than this to the last handled one are ignored. */
private const val DEBOUNCE_MILLIS = 600L

/** Runs [action] on a click, ignoring the repeated clicks of a double tap. */
fun View.setDebouncedClickListener(action: () -> Unit) {
    // Starts one interval back so the very first click always runs.
    var lastClick = -DEBOUNCE_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Clicks at 1000, 1400 and 1700 ms run, are skipped and run. Only handled clicks move
        // lastClick.
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            action()
        }
    }
}

/** Shows the (vector) drawable [resId] in this image view. */
fun ImageView.loadVectorDrawable(resId: Int) {
    setImageDrawable(AppCompatResources.getDrawable(context, resId))
}

/** Shows the drawable [resId] in this image view (the same as [loadVectorDrawable]). */
fun ImageView.setImageRes(@DrawableRes resId: Int) = loadVectorDrawable(resId)
