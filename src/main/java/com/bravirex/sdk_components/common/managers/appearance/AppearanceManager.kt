package com.bravirex.sdk_components.common.managers.appearance

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import com.bravirex.sdk_components.widget.appearance.BodyTextView
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import com.bravirex.sdk_components.widget.appearance.BorderedTextView
import com.bravirex.sdk_components.widget.appearance.ErrorTextView
import com.bravirex.sdk_components.widget.appearance.LabelTextView
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView
import com.bravirex.sdk_components.widget.appearance.TintedImageView
import com.bravirex.sdk_components.widget.appearance.TitleTextView
import com.bravirex.sdk_components.widget.appearance.WarningImageView
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout

/** Colours the SDK's appearance views of a screen with the flow's appearance. */
class AppearanceManager(
    private val context: Context,
    private val appearanceData: AppearanceData
) {
    fun getAppearanceData(): AppearanceData = appearanceData

    /** Applies the appearance to [view] and, for a group, to every view inside it. */
    fun applyAppearance(view: View) {
        with(appearanceData) {
            // Every TextView, whatever its kind, gets the accent colour for links, before the
            // kind-specific colours below.
            if (view is TextView) view.setLinkTextColor(accentColor)
            // Only the first matching branch applies, so a subclass must be listed before any
            // parent type it extends.
            when (view) {
                is TitleTextView -> view.setTextColor(titleTextColor)
                is SubTitleTextView -> view.setTextColor(subTitleTextColor)
                is BodyTextView, is BackgroundlessEditText -> (view as TextView).setTextColor(bodyTextColor)
                is LabelTextView -> view.setTextColor(labelTextColor)
                is ErrorTextView -> view.setTextColor(errorColor)
                is BorderedTextView, is BorderedEditText -> {
                    (view as TextView).setTextColor(bodyTextColor)
                    // A new drawable for each view, so bordered views never share one drawable's
                    // state.
                    view.background = bordered(backgroundColor)
                }
                is BackgroundConstraintLayout -> view.setBackgroundColor(backgroundColor)
                is BackgroundBorderedCardView -> view.setCardBackgroundColor(backgroundAltColor)
                is BorderSeparatorView -> view.setBackgroundColor(lineColor)
                is TintedImageView -> view.setColorFilter(accentColor)
                is CompoundButton -> view.buttonTintList = ColorStateList.valueOf(accentColor)
                is WarningImageView -> view.setColorFilter(warningColor)
                is WarningLinearLayout -> view.setBackgroundColor(ColorUtils.setAlphaComponent(warningColor, 0x33))
                is ProgressBarLayout -> for (i in 0 until view.childCount) {
                    (view.getChildAt(i) as? ProgressBar)?.indeterminateTintList = ColorStateList.valueOf(progressBarColor)
                }
            }
        }
        // Runs after the view's own styling, so a group is styled and its children are styled too,
        // at any depth.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) applyAppearance(view.getChildAt(i))
        }
    }

    private fun bordered(fill: Int) = GradientDrawable().apply {
        setColor(fill)
        // One dp rounded down to whole pixels, at least 1 px: density 2.75 gives a 2 px stroke,
        // 0.75 gives 1 px.
        setStroke(context.resources.displayMetrics.density.toInt().coerceAtLeast(1), appearanceData.borderColor)
        // Six dp corners: 16.5 px at density 2.75.
        cornerRadius = 6 * context.resources.displayMetrics.density
    }

    /**
     * Luminance runs from 0 to 1; pure blue (about 0.07) counts as dark, yellow (about 0.93) as
     * light.
     */
    fun isDarkColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    /** The text colour that reads on [background]: white on a dark colour, black on a light one. */
    fun mapColor(background: Int): Int = if (isDarkColor(background)) Color.WHITE else Color.BLACK

    /**
     * loadTypeface tries the name as given, then under fonts/; a missing or unreadable file gives
     * null instead of throwing.
     */
    companion object {
        /** The typeface in the host app's assets under [name] ("fonts/x.ttf" or "x.ttf"). */
        fun loadTypeface(assets: AssetManager, name: String): Typeface? =
            listOf(name, "fonts/$name").firstNotNullOfOrNull { path ->
                runCatching { Typeface.createFromAsset(assets, path) }.getOrNull()
            }
    }
}
