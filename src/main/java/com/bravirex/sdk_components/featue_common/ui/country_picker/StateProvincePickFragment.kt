/*
 * Shows a searchable list of states or provinces for the country passed in the fragment arguments.
 * It uses an activity-scoped view model, so the selection is shared with other screens of the same
 * activity. On view creation it starts collecting the model's state and asks for the country's
 * items, then binds the list, click handler and search box. Result states go to the adapter,
 * typing filters through the model, and a tap selects the item and navigates back.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.countries.StateSearchViewModel
import com.bravirex.metamap_sdk.R
import app.binding.CountrySearchBinding as MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import keyboard.showKeyboard
import navigation.Destination

internal class StateProvincePickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"
    private val binding by viewBinding(MetamapFragmentCountryPickBinding::bind)
    private val viewModel: StateSearchViewModel by activityViewModel()
    /**
     * Nullable: a missing argument gives null, which then picks the province label and is passed
     * as is to loadItemsForCountry.
     */
    private val country by lazy { requireArguments().getParcelable<Country>("country_key") }
    private val title by lazy {
        requireContext().getString(
            if (country?.code == "US") R.string.metamap_label_select_state_of_document
            else R.string.metamap_label_select_province
        )
    }
    private val adapter by lazy { ItemPickAdapter<String>(appearanceManager) }

    companion object {
        /**
         * Stores the country under the same key that the country property reads back.
         */
        fun newDestination(country: Country) : Destination {
            return Destination(
                R.id.toStateProvincePick,
                Bundle().apply { putParcelable("country_key", country) }
            )
        }
    }

    private fun setUpListeners() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is StateSearchViewModel.SearchState.Results -> {
                        adapter.submitList(state.items)
                    }
                    else -> return@collect
                }

            }
        }
        // Requested after the collector is launched, so the results reach the adapter once the
        // view is started.
        viewModel.loadItemsForCountry(country)
    }

    private fun setUpViews() {
        binding.title.text = title
        binding.countryList.adapter = adapter
        // Selection is stored in the shared model before leaving, so the previous screen can read
        // it.
        adapter.setItemClickBody {
            viewModel.selectItem(it)
            navigation.goBack()
        }
        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including clearing the field, which filters with an empty
                // string.
                viewModel.filterItems(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }
}
