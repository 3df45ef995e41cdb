/*
 * A toolbar view that inflates its own layout and has setters for a brand logo, back, close and
 * language buttons, and a logo shimmer placeholder. setTheme sets the default look: it picks the
 * built-in logo, hides the whole toolbar for Theme.NONE and, when prefetched appearance data
 * exists, applies its background and line colours. setLogo puts in a remote image and stops later
 * setTheme calls from replacing it. setToolbarBackgroundColor also recolours the hosting
 * Activity's status bar based on the current theme, so set the theme before calling it.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.WindowInsetsControllerCompat
import coil.Coil
import coil.request.ImageRequest
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout
import org.koin.core.component.inject
import di.SdkKoinComponent
import extensions.loadVectorDrawable
import prefetch.PrefetchDataHolder

class MetamapToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    SdkKoinComponent {

    /**
     * Child views are looked up lazily on first use, which works only after init has inflated the
     * layout into this view.
     */
    private val icon by lazy { findViewById<ImageView>(DestinationIds.ivBrandLogo) }
    private val languageIcon by lazy { findViewById<ImageView>(DestinationIds.ivLanguage) }
    private val closeImage by lazy { findViewById<ImageView>(DestinationIds.ivClose) }
    private val backImage by lazy { findViewById<ImageView>(DestinationIds.ivBack) }
    private val shimmerLogo by lazy { findViewById<ShimmerLayout>(DestinationIds.shimmerLogo) }

    private val appearanceManager: AppearanceManager by inject()
    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * setToolbarBackgroundColor reads this to choose the status bar colour.
     */
    private var theme: Theme = Theme.UNDEFINED

    // Stays true while the built-in logo is shown, i.e. until a custom logo is set
    private var autoTint: Boolean = true

    init {
        LayoutInflater.from(context).inflate(MetamapLayoutIds.metamap_widget_metamap_toolbar, this, true)
    }

    fun setTheme(theme: Theme) {
        this.theme = theme
        if (autoTint) {
            // LIGHT gets the dark-text logo; every other theme, including UNDEFINED, NONE and VL,
            // gets the light-text one.
            val logoId = if (theme == Theme.LIGHT) {
                MetamapDrawables.metamap_logo_dark_text_vector
            } else {
                MetamapDrawables.metamap_logo_light_text_vector
            }
            icon.loadVectorDrawable(logoId)
        }
        visibility = if (theme == Theme.NONE) View.GONE else View.VISIBLE
        // The theme field is already updated at this point, so the background call below uses the
        // new theme when it colours the status bar.
        if (prefetchDataHolder.hasPrefetchedData()) {
            val data = prefetchDataHolder.getAppearanceData()
            setToolbarBackgroundColor(data.backgroundColor)
            languageIcon.setColorFilter(data.lineColor)
            closeImage.setColorFilter(data.lineColor)
            backImage.setColorFilter(data.lineColor)
        }
    }

    fun setOnBackClickListener(body: () -> Unit) {
        backImage.setOnClickListener { body() }
    }

    fun setOnCloseClickListener(body: () -> Unit) {
        closeImage.setOnClickListener { body() }
    }

    fun setOnLanguageClickListener(body: () -> Unit) {
        languageIcon.setOnClickListener { body() }
    }

    fun setBackImageVisible(visible: Boolean) {
        backImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        languageIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCloseImageVisible(visible: Boolean) {
        closeImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Coil loads the image asynchronously into the logo view; clearing autoTint keeps a later
     * setTheme from overwriting it with the built-in vector.
     */
    fun setLogo(url: String) {
        autoTint = false
        val logoView = icon
        Coil.imageLoader(logoView.context).enqueue(
            ImageRequest.Builder(logoView.context).data(url).target(logoView).build()
        )
    }

    fun setLogoShimmeringVisible(visible: Boolean) {
        shimmerLogo.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            shimmerLogo.startShimmer()
        } else {
            shimmerLogo.stopShimmer()
        }
    }

    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
        // Outside an Activity context only the view background changes, and the status bar is left
        // alone.
        val window = (context as? Activity)?.window ?: return
        val view = window.decorView
        window.statusBarColor = if (theme == Theme.NONE) Color.BLACK else color
        // Light status bar appearance (dark icons) is requested when the appearance manager does
        // not report the colour as dark.
        WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!appearanceManager.isDarkColor(color))
    }

    /**
     * Only NONE and LIGHT get special handling in this class; the other values behave alike.
     */
    enum class Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL,
    }
}
