/*
 * Lets the user pick a country from a searchable list. The view model is scoped to the activity
 * and shared with other fragments there, so a selection can outlive this screen after goBack.
 * Typed search text goes to filterCountries. Each ItemsLoaded state from the view model replaces
 * the adapter's list, and other states are ignored. Tapping an item selects it and navigates back.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.binding.CountrySearchBinding as MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import keyboard.showKeyboard
import kotlinx.coroutines.flow.collect
import navigation.Destination

internal class CountryPickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    private val binding: MetamapFragmentCountryPickBinding by viewBinding(MetamapFragmentCountryPickBinding::bind)

    private val viewModel: CountryPickViewModel by activityViewModel()

    /**
     * Nullable because getString returns null when the key is missing; setText then receives null.
     */
    private val title: String? by lazy {
        requireArguments().getString(TITLE_KEY)
    }

    /**
     * Built once per fragment instance on first use and styled with the base class's
     * appearanceManager.
     */
    private val adapter by lazy { ItemPickAdapter<Country>(appearanceManager) }

    companion object {
        private const val TITLE_KEY = "title_key"

        fun newDestination(title: String) = Destination(
            R.id.toCountryPick,
            Bundle().apply {
                putString(TITLE_KEY, title)
            }
        )
    }

    override val screenName: String = "countryPick"

    private fun setUpViews() {
        binding.title.setText(title)
        binding.countryList.adapter = adapter

        adapter.setItemClickBody {
            viewModel.selectCountry(it)
            navigation.goBack()
        }

        binding.etSearchCountry.doAfterTextChanged {
            viewModel.filterCountries(it.toString())
        }
        // Focus and the keyboard appear at once so the user can start typing without tapping the
        // field.
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    private fun setUpListeners() {
        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getState().collect {
                when (it) {
                    is CountryPickViewModel.ViewState.ItemsLoaded -> {
                        adapter.submitList(it.items)
                    }
                    else -> Unit
                }
            }
        }

        // Requests the unfiltered list each time the view is created, and the resulting
        // ItemsLoaded arrives through the collector above.
        viewModel.showAllCountries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpListeners()
    }
}
