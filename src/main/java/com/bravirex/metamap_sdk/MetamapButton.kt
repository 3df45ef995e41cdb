/*
 * Implements a CardView button that inflates a text label, takes its colour, text colour and label
 * from XML attributes or defaults, and paints a white circle over its card. A debounced click
 * starts a flow through MetamapSdk.startFlow. That only happens after one of the setParams
 * overloads has set an activity and a client id; otherwise the click shows a toast. When metadata
 * is passed in, its config gets a copy of the button's current colours, both in setParams and
 * again at click time. The launcher overload takes precedence over the request-code overload.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.support.FileUtils.dpToPx
import extensions.setDebouncedClickListener

@Keep
class MetamapButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val paint = Paint()
    /**
     * Lazy because the label exists only after the inflate in init, so it must not be accessed
     * before that call.
     */
    private val labelTextView by lazy { findViewById<TextView>(DestinationIds.tvLabelText)!! }
    private var activity: Activity? = null
    private var clientId: String? = null
    private var flowId: String? = null
    private var metadata: Metadata? = null
    private var requestCode = MetamapSdk.DEFAULT_REQUEST_CODE
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var configurationId: String? = null
    private var encryptionConfigurationId: String? = null
    private var buttonColor = 0
    private var buttonTextColor = 0

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.flags = Paint.ANTI_ALIAS_FLAG

        // attachToRoot is true, so the inflated label becomes a child of this card and
        // findViewById on the card can find it.
        LayoutInflater.from(context)
                .inflate(MetamapLayoutIds.metamap_fragment_login_button, this, true)

        radius = resources.getDimensionPixelSize(DimenResourceIds.mm_button_corner_radius)
                .toFloat()

        minimumHeight = resources.getDimensionPixelSize(DimenResourceIds.mm_button_min_height)

        // The array is read for colour, text colour and text, then recycled below; it must not be
        // used after recycle.
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.MetamapLoginButton,
                0,
                0)

        buttonColor =
                array.getColor(R.styleable.MetamapLoginButton_color,
                        ContextCompat.getColor(context,
                                MetamapSdkColors.metamap_appearance_accent_color))

        buttonTextColor =
                array.getColor(R.styleable.MetamapLoginButton_textColor,
                        ContextCompat.getColor(context,
                                MetamapSdkColors.metamap_primary_text_inverse))

        // buttonColor has already been stored above, so only the background needs setting here.
        setCardBackgroundColor(buttonColor)

        setTextColor(buttonTextColor)

        setText(array.getString(R.styleable.MetamapLoginButton_text)
                ?: context.getString(MetamapStringIds.metamap_label_verify_me))

        array.recycle()

        // The flow starts only when both activity and clientId are non-null; if either is null,
        // the click shows the missing-params toast.
        setDebouncedClickListener {
            activity?.let { _activity ->
                clientId?.let { _clientId ->
                    metadata?.let {
                        // Rebuilds the metadata with the colours current at click time, so
                        // setButtonColor or setTextColor calls made after setParams still reach
                        // the config.
                        metadata = Metadata(
                                it.config.copy(
                                        buttonColor = this.buttonColor,
                                        buttonTextColor = this.buttonTextColor)
                        )
                    }

                    // launcher is set only by the launcher overload of setParams and is never
                    // cleared, so once it is set, clicks use it even after the request-code
                    // overload is called.
                    if (launcher != null) {
                        MetamapSdk.startFlow(
                                launcher = launcher!!,
                                activity = _activity,
                                clientId = _clientId,
                                flowId = flowId,
                                metadata = metadata,
                                configurationId = configurationId,
                                encryptionConfigurationId = encryptionConfigurationId
                        )
                    } else {
                        MetamapSdk.startFlow(
                                activity = _activity,
                                clientId = _clientId,
                                flowId = flowId,
                                metadata = metadata,
                                requestCode = requestCode,
                                configurationId = configurationId,
                                encryptionConfigurationId = encryptionConfigurationId,
                        )
                    }

                } ?: showMissingParamsError()
            } ?: showMissingParamsError()
        }
    }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }

    fun getText(): CharSequence = labelTextView.text

    /**
     * The circle's centre is at dpToPx(80) minus 1.8 times the height, with a radius of 1.8 times
     * the height, so its right edge lies at 80 dp. For example, at 240 px for 80 dp and a height
     * of 100 px, the centre is at x=60 and the circle spans x from -120 to 240.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(
                dpToPx(context, 80f) - 1.8f * height,
                height / 2f,
                1.8f * height,
                paint
        )
    }

    /**
     * Stores the colour as well as setting the background, so later setParams calls and clicks
     * copy it into the metadata config.
     */
    fun setButtonColor(buttonColor: Int) {
        setCardBackgroundColor(buttonColor)
        this.buttonColor = buttonColor
    }

    /**
     * Set required parameters
     *
     * @param activity [Activity] activity that hosts the flow
     * @param clientId client id
     * @param flowId id of the flow (optional)
     * @param metadata any additional [Metadata]
     * @param requestCode optional request code
     * @param configurationId configuration id
     * @param encryptionConfigurationId encryption configuration id
     *
     */
    @JvmOverloads
    fun setParams(
            activity: Activity,
            clientId: String,
            flowId: String? = null,
            metadata: Metadata? = null,
            requestCode: Int = MetamapSdk.DEFAULT_REQUEST_CODE,
            configurationId: String? = null,
            encryptionConfigurationId: String? = null,
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // A null metadata stays null; otherwise a new Metadata is built around a config copy that
        // carries this button's colours.
        this.metadata = metadata?.let {
            Metadata(it.config.copy(
                    buttonColor = this.buttonColor,
                    buttonTextColor = this.buttonTextColor)
            )
        }
        this.requestCode = requestCode
        this.configurationId = configurationId
        this.encryptionConfigurationId = encryptionConfigurationId
    }

    /**
     * Set required parameters
     *
     * @param launcher returned from [registerForActivityResult()]
     * @param activity [Activity] activity that hosts the flow
     * @param clientId client id
     * @param flowId id of the flow (optional)
     * @param metadata any additional [Metadata]
     *
     * @param configurationId configuration id
     * @param encryptionConfigurationId encryption configuration id
     */
    @JvmOverloads
    fun setParams(
            launcher: ActivityResultLauncher<Intent>,
            activity: Activity,
            clientId: String,
            flowId: String? = null,
            metadata: Metadata? = null,
            configurationId: String? = null,
            encryptionConfigurationId: String? = null,
    ) {
        // Also stores the launcher, which makes later clicks use the launcher startFlow call
        // instead of the request code.
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.encryptionConfigurationId = encryptionConfigurationId
        this.metadata = metadata?.let {
            Metadata(
                    it.config.copy(
                            buttonColor = this.buttonColor,
                            buttonTextColor = this.buttonTextColor
                    )
            )
        }
        this.configurationId = configurationId
    }

    fun setText(sequence: CharSequence?) {
        labelTextView.text = sequence
    }

    /**
     * Stores the colour as well as applying it to the label, so it is copied into the metadata
     * config like buttonColor.
     */
    fun setTextColor(buttonTextColor: Int) {
        labelTextView.setTextColor(buttonTextColor)
        this.buttonTextColor = buttonTextColor
    }
}
