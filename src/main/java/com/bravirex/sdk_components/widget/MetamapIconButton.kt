/*
 * A Material button that colors itself from prefetched SDK data reached through Koin, drawn either
 * filled (primary) or outlined. When a verification flow exists and the appearance data has an
 * accent color, that accent wins; otherwise the config colors are used, then the SDK defaults. The
 * init block reads the isPrimary attribute, applies colors, then sets the enabled look, and
 * setEnabled reruns that look only for primary buttons.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapSdkColors
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import prefetch.PrefetchDataHolder

class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr), KoinComponent {

    private val dataHolder: PrefetchDataHolder by inject()

    private val config: Config? by lazy {
        dataHolder.config
    }

    private val appearanceData: AppearanceData by lazy {
        dataHolder.appearanceData
    }

    private val appearanceManager: AppearanceManager by inject()

    /**
     * A getter, so it is recomputed on every read, while textColor is lazy and fixed after its
     * first use.
     */
    private val buttonColor: Int
        get() = if (dataHolder.hasVerificationFlow() && appearanceData.isHasAccentColor) {
            appearanceData.accentColor
        } else {
            config?.buttonColor ?: ContextCompat.getColor(context, MetamapSdkColors.metamap_blue)
        }

    /**
     * Unlike buttonColor, the accent is passed through appearanceManager.mapColor before use as
     * the text color.
     */
    private val textColor by lazy {
        if (dataHolder.hasVerificationFlow() && appearanceData.isHasAccentColor) {
            appearanceManager.mapColor(appearanceData.accentColor)
        } else {
            config?.buttonTextColor
                ?: ContextCompat.getColor(context, MetamapSdkColors.metamap_primary_text_inverse)
        }
    }


    /**
     * Set only from the isPrimary XML attribute, so a button built in code stays non-primary.
     */
    private var primary = false

    init {
        cornerRadius = resources.getDimension(DimenResourceIds._5sdp).toInt()
        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MetamapIconButton)
            ta.apply {
                primary = getBoolean(R.styleable.MetamapIconButton_isPrimary, false)
                // Skipped in edit mode so the layout preview never reads the injected data holder.
                if (!isInEditMode) applyColors()
                recycle()
            }
        }
        if (!isInEditMode) setUpEnabledState(isEnabled)
    }

    private fun applyColors() {
        if (primary) {
            backgroundTintList = ColorStateList.valueOf(buttonColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        } else if (strokeWidth > 0) {
            val color: Int = buttonColor
            strokeColor = ColorStateList.valueOf(color)
            setTextColor(color)
            iconTint = ColorStateList.valueOf(color)
        }
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Non-primary buttons keep the same look when toggled.
        if (primary) setUpEnabledState(enabled)
    }

    private fun setUpEnabledState(enabled: Boolean) {
        if (enabled) {
            // The tint is cleared first, so a non-primary button with no stroke ends with no icon
            // tint.
            iconTint = null
            applyColors()
        } else {
            // Disabled look: translucent button color
            // Alpha 160 of 255 keeps about 63% opacity; only the background fades, so the text
            // color set while enabled stays as it was.
            backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(buttonColor, 160))
            // The icon keeps the text color while disabled.
            iconTint = ColorStateList.valueOf(textColor)
        }
    }

}
