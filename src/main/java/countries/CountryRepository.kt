package countries

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.Input
import prefetch.PrefetchDataHolder
import java.util.Locale

/**
 * Countries the server sent with the prefetched data, looked up by ISO code.
 */
class CountryRepository(private val prefetchDataHolder: PrefetchDataHolder) {

    /**
     * Read on every access, since the prefetch may land after this repository is created.
     */
    val countries: List<Country> get() = prefetchDataHolder.countries.orEmpty()

    /**
     * The country of the device's region, or null when the server did not send it.
     */
    val defaultCountry: Country? get() = findCountry(Locale.getDefault().country)

    /**
     * An empty code list means no restriction, so every country is returned.
     */
    fun getCountriesByCodes(codes: List<String>): List<Country> =
        if (codes.isEmpty()) countries else countries.filter { it.code in codes }

    fun findCountry(code: String?): Country? = countries.find { it.code.equals(code, ignoreCase = true) }

    /**
     * The first input carrying a country code the server knows.
     */
    fun findCountryFromInputs(inputs: List<Input>): Country? =
        inputs.firstNotNullOfOrNull { findCountry(it.inputData?.countryCode) }

    /**
     * Suggested countries (the given code first, then the allowed regions) followed by the rest,
     * each part keeping the list's order.
     */
    fun partitionCountries(
        countries: List<Country>,
        code: String?,
        allowedRegions: List<String>
    ): Pair<List<Country>, List<Country>> {
        val (suggested, rest) = countries.partition { it.code == code || it.code in allowedRegions }
        return suggested.sortedBy { it.code != code } to rest
    }

    fun orderCountries(countries: List<Country>, code: String?, allowedRegions: List<String>): List<Country> {
        val (suggested, rest) = partitionCountries(countries, code, allowedRegions)
        return suggested + rest
    }

    /**
     * True when the document is issued per state or province in this country, so a region has to be
     * picked: driving licences and identity cards of the US and Canada.
     */
    fun supportsDocument(code: String, document: Document): Boolean =
        code in REGION_COUNTRIES && (document is DrivingLicense || document is NationalId)

    private companion object {
        val REGION_COUNTRIES = setOf("US", "CA")
    }
}
