/*
 * Holds the country picker's screen state and publishes it through a StateFlow as loading, a list
 * of picker rows, or a chosen country. On first use the lazy properties chain together: they read
 * the verification flow and initial inputs from the prefetch holder, fetch the supported
 * countries, and have the repository split them into two groups. filterCountries and
 * showAllCountries reuse that cached split and turn it into titled rows. selectCountry replaces
 * the list state with the picked country.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import countries.CountryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import picker.PickerItem
import prefetch.PrefetchDataHolder

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountryRepository,
) : ViewModel() {

    private val verificationFlow by lazy {
        prefetchDataHolder.getVerificationFlow()
    }

    private val initialInputs by lazy { prefetchDataHolder.getInitialInputs() }

    private val supportedCountries by lazy {
        countriesRepo.getCountriesByCodes(verificationFlow.supportedCountries)
    }

    /**
     * Null when the repository finds no country for the initial inputs; the null is passed on
     * unchanged to partitionCountries.
     */
    private val countryCode by lazy {
        countriesRepo.findCountryFromInputs(initialInputs)?.code
    }

    private val allowedRegions by lazy {
        verificationFlow.ipValidation?.allowedRegions ?: emptyList()
    }

    /**
     * Computed once and then reused by every filter and show call, so later data in the prefetch
     * holder is not picked up.
     */
    private val countries by lazy {
        countriesRepo.partitionCountries(
            supportedCountries,
            countryCode,
            allowedRegions
        )
    }

    sealed class ViewState {
        object Loading : ViewState()
        class ItemsLoaded(
            val items: List<PickerItem<Country?>>,
        ) : ViewState()

        class CountrySelected(val country: Country) : ViewState()
    }

    private val state = MutableStateFlow<ViewState>(ViewState.Loading)

    fun getState(): StateFlow<ViewState> = state

    fun filterCountries(input: String) {
        state.value = ViewState.Loading
        // Case-insensitive substring match on the name; an empty input matches every country,
        // giving the same rows as showAllCountries.
        val (whitelisted, rest) = countries
        val whitelistedFiltered =
            whitelisted.toMutableList().filter { country ->
                country.name.contains(
                    input,
                    ignoreCase = true
                )
            }
        val restFiltered = rest.toMutableList().filter { country -> country.name.contains(input, ignoreCase = true) }
        state.value = ViewState.ItemsLoaded(buildItems(whitelistedFiltered, restFiltered))

    }

    fun showAllCountries() {
        state.value = ViewState.Loading
        val (whitelisted, rest) = countries
        state.value = ViewState.ItemsLoaded(buildItems(whitelisted, rest))
    }

    fun selectCountry(country: Country) {
        state.value = ViewState.CountrySelected(country)
    }

    /**
     * Rows keep the group order: suggested countries first, then the rest, each non-empty group
     * led by a title-only row.
     */
    private fun buildItems(
        whitelistedFiltered: List<Country>,
        restFiltered: List<Country>
    ): List<PickerItem<Country?>> {
        val items = arrayListOf<PickerItem<Country?>>()
        items.addAll(whitelistedFiltered.map { PickerItem(it) })
        items.addAll(restFiltered.map { PickerItem(it) })
        // Each non-empty group gets a section title in front of it
        if (whitelistedFiltered.isNotEmpty()) {
            items.add(0, PickerItem(title = "title_type_suggested"))
            if (restFiltered.isNotEmpty()) {
                // The suggested title already sits at index 0, so the rest title goes after it and
                // every suggested row; with 3 suggested countries it lands at index 4.
                items.add(whitelistedFiltered.size + 1, PickerItem(title = "title_type_all"))
            }
        } else if (restFiltered.isNotEmpty()) {
            items.add(0, PickerItem(title = "title_type_all"))
        }
        return items.toList()
    }
}
