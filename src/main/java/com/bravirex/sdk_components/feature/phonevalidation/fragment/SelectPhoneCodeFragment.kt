package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PhoneCodeBinding
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import countries.CountryRepository
import navigation.Destination
import org.koin.android.ext.android.inject

/**
 * The dialing-code picker: a searchable list of countries; the chosen one goes to the phone screen
 * through the repository, and the picker closes.
 */
internal class SelectPhoneCodeFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_select_dialing_code) {

    companion object {
        private const val SPAN_COUNT = 1

        fun createDestination(): Destination = Destination(R.id.toSelectPhoneCode, Bundle())
    }

    override val screenName: String = "selectPhoneCode"

    private val phoneVerificationRepo by inject<PhoneVerificationRepo>()
    private val countryRepository by inject<CountryRepository>()
    private val binding by viewBinding(PhoneCodeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SelectPhoneCodeAdapter(
            viewLifecycleOwner,
            countryRepository.countries,
            phoneVerificationRepo.countryFlow.value?.code.orEmpty(),
            SPAN_COUNT
        )
        binding.phoneCodeList.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.phoneCodeList.adapter = adapter
        binding.searchInput.doAfterTextChanged { adapter.onQueryTextChange(it?.toString()) }
        adapter.selectedCountry.observe(viewLifecycleOwner) { country ->
            phoneVerificationRepo.setCountry(country)
            navigation.goBack()
        }
    }
}
