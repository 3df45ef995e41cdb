/*
 * Collects a CPF number across four text fields and publishes whether it is empty, partial or
 * valid. Each field's AutoAdvanceWatcher moves focus and calls refresh; refresh, like setting
 * style, recounts the digits, runs the checks and updates both the state flow and the shared
 * border look of all fields.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.OtpInputBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs,defStyleAttr) {
    sealed class State {
        object Empty : State()
        object Valid : State()
        object Partial : State()
    }
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Empty)
    val state: StateFlow<State> = mutableState

    init {
        LayoutInflater.from(context).inflate(MetamapLayoutIds.metamap_cpf_edit_text, this, true)
    }

    /**
     * Must follow the inflate in the earlier init block, since initializers run in source order
     * and the views exist only after inflating.
     */
    private val binding = OtpInputBinding.bind(this)

    private val editTexts = arrayListOf<EditText>(
        binding.et1,
        binding.et2,
        binding.et3,
        binding.et4
    )

    /**
     * Each field advances after three characters; null neighbours stop focus at the first and last
     * field.
     */
    init {
        addWatcher(binding.et1, binding.et2, null, length = 3)
        addWatcher(binding.et2, binding.et3, binding.et1, length = 3)
        addWatcher(binding.et3, binding.et4, binding.et2, length = 3)
        addWatcher(binding.et4, null, binding.et3, length = 3)
    }

    /**
     * Joins the fields with CPF separators, e.g. 123, 456, 789 and 09 give 123.456.789-09; the
     * content is not checked here.
     */
    val text: String get() =
        buildString {
        append(binding.et1.text)
        append(".")
        append(binding.et2.text)
        append(".")
        append(binding.et3.text)
        append("-")
        append(binding.et4.text)
    }

    data class Style(val borderColor: Int, val errorColor: Int)

    var style: Style? = null
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    private fun applyErrorState(isError: Boolean) {
        binding.errorText.visibility = if (isError) View.VISIBLE else View.INVISIBLE

        // With a style, a mutated border drawable gets a 1sdp stroke in the error or border color,
        // mutate keeping that stroke off other users of the resource; otherwise preset backgrounds
        // apply, and all four fields share the result.
        val background: Drawable? = run {
            val currentStyle = style
            if(currentStyle != null) {
                val drawable = ContextCompat.getDrawable(context, MetamapDrawables.metamap_country_pick_border)?.mutate() as GradientDrawable
                val width = resources.getDimension(DimenResourceIds._1sdp).toInt()
                val color = if (isError) currentStyle.errorColor else currentStyle.borderColor
                drawable.setStroke(width, color)
                drawable
            }else{
                ContextCompat.getDrawable(
                    context,
                    if (isError) MetamapDrawables.metamap_bg_et_cpf_error
                    else MetamapDrawables.metamap_bg_et_cpf_normal
                )
            }
        }
        editTexts.forEach { editText ->
            editText.background = background
        }

    }

    /**
     * Checks run in order, so the digit checks only see exactly 11 characters; failing complete
     * input stays Partial but shows the error look, while empty or incomplete input never does.
     */
    private fun updateState() {
        val totalLength = editTexts.sumOf { it.text.length }
        mutableState.value = when {
            totalLength == 0 -> {
                applyErrorState(false)
                State.Empty
            }

            totalLength != 11 -> {
                applyErrorState(false)
                State.Partial
            }

            // Repeated numbers such as 11111111111 pass the check-digit math, so they are rejected
            // first.
            allDigitsEqual() -> {
                applyErrorState(true)
                State.Partial
            }

            !isValidCpf() -> {
                applyErrorState(true)
                State.Partial
            }

            else -> {
                applyErrorState(false)
                State.Valid
            }
        }
    }

    private fun addWatcher(editText: EditText, next: EditText?, prev: EditText?, length: Int) {
        editText.addTextChangedListener(AutoAdvanceWatcher(length, next,prev,this))
    }

    internal fun refresh(){
        updateState()
    }

    companion object

    /**
     * One distinct character across all fields means every digit is the same.
     */
    private fun allDigitsEqual(): Boolean {
        val allDigits = mutableSetOf<Char>()
        editTexts.forEach { input ->
            input.text.toString().forEach { char ->
                allDigits.add(char)
            }
        }
        return allDigits.size == 1
    }

    // Verifies both CPF check digits (positions 9 and 10).
    private fun isValidCpf(): Boolean {
        val cpfDigits: ArrayList<Int> = arrayListOf()
        editTexts.forEach { editText: EditText ->
            editText.text.toString().forEach { char ->
                cpfDigits.add(char.toString().toInt())
            }
        }

        // First check digit: weights 10 down to 2 on nine digits, then sum times 10 mod 11 mod 10;
        // for 111444777 the sum 162 gives 1620 mod 11 = 3.
        var mod11: Int
        var add = 0
        for (i in 0 .. 8) {
            add += cpfDigits[i]*(10-i)
        }
        mod11 = (add*10)%11%10

        if (mod11 != cpfDigits[9]) return false

        // Weights 11 down to 2 over ten digits; 1114447773 sums to 192, 1920 mod 11 = 6, so
        // 11144477736 passes.
        add = 0
        for (i in 0..9) {
            add += cpfDigits[i]*(11-i)
        }
        mod11 = (add*10)%11%10

        return mod11 == cpfDigits[10]
    }

}
