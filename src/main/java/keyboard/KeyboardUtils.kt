package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides or shows the soft keyboard for a [View]. */
object KeyboardUtils {
    fun hide(view: View) {
        // If the service is missing or of another type, the keyboard is left as it is.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun show(view: View) {
        // Focus comes first, because the keyboard is shown for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() = KeyboardUtils.hide(this)

fun View.showKeyboard() = KeyboardUtils.show(this)
