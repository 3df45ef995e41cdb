/*
 * Lists countries in a RecyclerView and filters them live from a SearchView. Each query change
 * goes into searchQuery. The mediator then recomputes the filtered list from the full list, and
 * every new list triggers a full rebind. Tapping a row records its code as the selected one and
 * publishes the Country through selectedCountry.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.common.models.clean.Country
import viewholders.CountryViewHolder
import java.util.Locale

internal class SelectPhoneCodeAdapter(
    lifecycleOwner: LifecycleOwner,
    private val allCountries: List<Country>,
    private var selectedCountryCode: String,
    private val spanCount: Int
) : RecyclerView.Adapter<CountryViewHolder>(), SearchView.OnQueryTextListener {

    val selectedCountry = MutableLiveData<Country>()
    val searchQuery = MutableLiveData<String>()

    /**
     * The mediator starts with the whole list and always filters from allCountries, never from the
     * previous result. Its observer is bound to lifecycleOwner, so updates redraw the list only
     * while that owner is active.
     */
    private val filteredCountries: MediatorLiveData<List<Country>> =
        MediatorLiveData<List<Country>>().apply {
            addSource(searchQuery) { query -> applyQueryFilter(this, query) }
            observe(lifecycleOwner) { onCountriesChanged(it) }
            value = allCountries
        }

    private fun onCountriesChanged(countries: List<Country>?) {
        notifyDataSetChanged()
    }

    private fun filterCountries(countries: List<Country>, query: String?): List<Country> {
        // A null, empty or whitespace-only query returns the full list unchanged.
        if (query.isNullOrBlank()) return countries
        return countries.filter { country ->
            val slug = query.lowercase(Locale.getDefault())
            val countryCode = country.code.lowercase(Locale.getDefault())
            val positionCode = country.position.toString().lowercase(Locale.getDefault())
            val countryName = country.name.lowercase(Locale.getDefault())
            // The match is a case-insensitive substring test on code, position or name. For
            // example, "ar" matches code "AR", and "54" matches position 154.
            countryCode.contains(slug) || positionCode.contains(slug) || countryName.contains(slug)
        }
    }

    private fun applyQueryFilter(target: MediatorLiveData<List<Country>>, query: String?) {
        target.value = filterCountries(allCountries, query)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = filteredCountries.value?.get(position)!!
        // A row is marked selected when its code equals selectedCountryCode. Its click callback
        // updates that code and publishes the Country it receives.
        holder.bind(country, country.code == selectedCountryCode) {
            selectedCountryCode = country.code
            selectedCountry.value = it
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CountryViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(MetamapLayoutIds.metamap_item_phone_code, viewGroup, false)
        return CountryViewHolder(itemView, spanCount)
    }

    /**
     * Reports zero items while the filtered list is null.
     */
    override fun getItemCount() = filteredCountries.value?.size ?: 0

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query becomes "", which the filter treats as a request for all countries.
        searchQuery.value = newText ?: ""
        return true
    }
}
