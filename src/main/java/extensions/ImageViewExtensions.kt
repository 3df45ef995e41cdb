package extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable [resId] in this image view. */
fun ImageView.setImageRes(@DrawableRes resId: Int) {
    setImageResource(resId)
}
