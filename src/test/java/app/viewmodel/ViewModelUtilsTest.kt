package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewModelUtilsTest {
    class Plain(val name: String) : ViewModel()
    class WithState(val name: String, val state: SavedStateHandle) : ViewModel()

    @Test
    fun savedStateHandleIsFoundAmongConstructorParameters() {
        /**
         * Plain has no SavedStateHandle constructor parameter and WithState has one, so only the
         * second is true.
         */
        assertEquals(false, ViewModelUtils.hasSavedStateHandle(Plain::class.java))
        assertEquals(true, ViewModelUtils.hasSavedStateHandle(WithState::class.java))
    }
}
