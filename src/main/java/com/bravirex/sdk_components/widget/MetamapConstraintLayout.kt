package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

/** A bordered container (the phone number row) whose border turns to the error colour on error. */
class MetamapConstraintLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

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
