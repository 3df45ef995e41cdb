package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

/** A bordered text field whose border turns to the error colour while the input is refused. */
class MetamapEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    private val border = GradientDrawable().apply { cornerRadius = BORDER_RADIUS * resources.displayMetrics.density }

    init {
        background = border
        setError(false)
    }

    fun setError(isError: Boolean) {
        val color = if (isError) R.color.metamap_color_red else R.color.metamap_appearance_border_color
        border.setStroke((BORDER_WIDTH * resources.displayMetrics.density).toInt(), ContextCompat.getColor(context, color))
    }

    private companion object {
        const val BORDER_WIDTH = 1f
        const val BORDER_RADIUS = 4f
    }
}
