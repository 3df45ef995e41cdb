/*
 * Inflates a hint row (icon, text, top and bottom dividers) into this layout and configures it
 * once from XML attributes during construction. The child views are looked up lazily, so nothing
 * may touch them before the inflate call in init has run.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.R

class LivenessHintItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each lookup resolves on first use and throws through !! if the inflated layout lacks the id,
     * which is why the first access has to come after inflation.
     */
    private val ivHint: ImageView by lazy { findViewById(DestinationIds.ivHint)!! }
    private val tvHint by lazy { findViewById<TextView>(DestinationIds.tvHint)!! }
    private val topDivider by lazy { findViewById<View>(DestinationIds.topDivider)!! }
    private val bottomDivider by lazy { findViewById<View>(DestinationIds.bottomDivider)!! }

    init {
        LayoutInflater.from(context).inflate(
            MetamapLayoutIds.metamap_liveness_hint_item,
            this,
            true,
        )
        // When built without attributes, nothing is configured and the inflated layout's defaults
        // stay as they are.
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.LivenessHintItem)
            // Both dividers default to visible when the attribute is omitted.
            val hasTopDivider =
                array.getBoolean(R.styleable.LivenessHintItem_hasTopDivider, true)
            val hasBottomDivider =
                array.getBoolean(R.styleable.LivenessHintItem_hasBottomDivider, true)
            // A missing hintText yields null and is still assigned to the text view, whereas a
            // missing icon leaves the layout's own drawable in place.
            val text = array.getString(R.styleable.LivenessHintItem_hintText)
            val icon = array.getDrawable(R.styleable.LivenessHintItem_hintIcon)
            if (icon != null) {
                ivHint.setImageDrawable(icon)
            }
            topDivider.isVisible = hasTopDivider
            bottomDivider.isVisible = hasBottomDivider
            tvHint.text = text

            // The array is recycled only after every attribute has been read, since it may not be
            // read from afterwards.
            array.recycle()
        }
    }
}
