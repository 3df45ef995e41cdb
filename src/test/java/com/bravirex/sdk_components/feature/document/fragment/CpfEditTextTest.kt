/*
 * Checks the CPF field's state and its joined text as digits are typed into its four parts.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.widget.EditText
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CpfEditTextTest {

    @Test
    fun acceptsACpfWithRightCheckDigitsAndRefusesAWrongOne() {
        // The view is built directly with the application context, without an activity.
        val view = CpfEditText(RuntimeEnvironment.getApplication())
        // The parts take three, three, three and two digits, which together form a number the view
        // accepts.
        listOf(R.id.et1 to "529", R.id.et2 to "982", R.id.et3 to "247", R.id.et4 to "25").forEach { (id, text) ->
            view.findViewById<EditText>(id).setText(text)
        }
        assertEquals(CpfEditText.State.Valid, view.state.value)
        // The parts are joined as 3 digits, a dot, 3, a dot, 3, a dash and 2.
        assertEquals("529.982.247-25", view.text)

        // Changing only the last two digits is enough to make the state Partial.
        view.findViewById<EditText>(R.id.et4).setText("26")
        assertEquals(CpfEditText.State.Partial, view.state.value)
    }
}
