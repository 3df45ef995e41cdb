package com.bravirex.sdk_components.widget

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PassCodeViewTest {

    @Test
    fun reportsTheCodeCompleteAtItsLengthAndClearsSilently() {
        val view = PassCodeView(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<Pair<String, Boolean>>()
        view.setOnChangeListener { code, complete -> changes += code to complete }
        val input = view.getChildAt(0) as EditText

        input.setText("123")
        // Every change is reported; complete turns true only when the code reaches its full
        // length, four here.
        input.setText("1234")
        // clear() does not notify, so no empty entry follows.
        view.clear()

        assertEquals(listOf("123" to false, "1234" to true), changes)
    }
}
