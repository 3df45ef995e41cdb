package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/** A text link (skip, resend): its text is drawn underlined. */
class UnderlineTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
