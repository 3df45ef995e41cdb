package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** A bordered text field whose border turns to the error colour while the input is refused. */
class MetamapEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    private val border = ErrorBorder(this)

    fun setError(isError: Boolean) = border.setError(isError)
}
