package app.countries

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StateSearchViewModelTest {
    private fun names(vm: StateSearchViewModel) =
        (vm.state.value as StateSearchViewModel.SearchState.Results).items.map { it.item }

    @Test
    fun usListsStatesAndFilterKeepsNamesContainingTheQuery() {
        val vm = StateSearchViewModel()
        vm.loadItemsForCountry(Country("US", "United States", 0, false, null))
        assertEquals(State.values().size, names(vm).size)
        vm.filterItems("new")
        // Names containing the query match regardless of case, so "new" finds the four "New"
        // states in list order.
        assertEquals(listOf("New Hampshire", "New Jersey", "New Mexico", "New York"), names(vm))
    }

    @Test
    fun canadaListsProvincesAndOtherCountriesNothing() {
        val vm = StateSearchViewModel()
        vm.loadItemsForCountry(Country("CA", "Canada", 0, false, null))
        // Index 10 depends on the order of the province list.
        assertEquals("Québec", names(vm)[10])
        vm.loadItemsForCountry(Country("MX", "Mexico", 0, false, null))
        // A country other than US or CA gives an empty result, replacing the previous list.
        assertEquals(emptyList<String>(), names(vm))
    }

    @Test
    fun stateLookupByDisplayName() {
        assertEquals("NY", State.Companion.findByDisplayName("New York"))
        // Lookup by display name is case sensitive.
        assertNull(State.Companion.findByDisplayName("new york"))
    }
}
