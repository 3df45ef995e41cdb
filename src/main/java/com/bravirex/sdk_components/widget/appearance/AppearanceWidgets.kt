package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

// The SDK's views that take the flow's appearance colours; AppearanceManager colours each by its
// kind when it applies the appearance to a screen.

class TitleTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class SubTitleTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class BodyTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class LabelTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class ErrorTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class BorderedTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class BorderedEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)

class BackgroundlessEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)

class BackgroundConstraintLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)

class BackgroundBorderedCardView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)

class BorderSeparatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

/** A loading state: a spinner in the middle of the frame. */
class ProgressBarLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        val spinner = ProgressBar(context).apply { indeterminateDrawable = context.getDrawable(R.drawable.metamap_progress_spinner) }
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}

class TintedImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

class WarningImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

class WarningLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
