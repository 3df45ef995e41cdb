package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A bordered container (the phone number row) whose border turns to the error colour on error. */
class MetamapConstraintLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val border = ErrorBorder(this)

    fun setError(isError: Boolean) = border.setError(isError)
}
