package com.bravirex.sdk_components.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

/** The rounded border of a field or row that turns to the error colour on error; set as [view]'s background. */
internal class ErrorBorder(private val view: View) : GradientDrawable() {

    init {
        cornerRadius = BORDER_RADIUS * view.resources.displayMetrics.density
        view.background = this
        setError(false)
    }

    fun setError(isError: Boolean) {
        val color = if (isError) R.color.metamap_color_red else R.color.metamap_appearance_border_color
        setStroke((BORDER_WIDTH * view.resources.displayMetrics.density).toInt(), ContextCompat.getColor(view.context, color))
    }

    private companion object {
        const val BORDER_WIDTH = 1f
        const val BORDER_RADIUS = 4f
    }
}
