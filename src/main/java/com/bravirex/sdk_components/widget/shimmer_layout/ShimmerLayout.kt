package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A placeholder block that pulses while the content it stands for is loading. */
class ShimmerLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var animator: ObjectAnimator? = null

    fun startShimmer() {
        if (animator != null) return
        animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }
}
