package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs the action once, when the list shows its first item. */
class ListenerWrapper(private val onFirstItemShown: () -> Unit) : RecyclerView.OnChildAttachStateChangeListener {
    private var fired = false

    override fun onChildViewAttachedToWindow(view: View) {
        // Fires once per wrapper. Later attaches do nothing, even after every item has detached.
        if (fired) return
        fired = true
        onFirstItemShown()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
