package countries

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prefetch.PrefetchDataHolder

class CountryRepositoryTest {
    private val us = Country("US", "United States", 0, false, null)
    private val br = Country("BR", "Brazil", 1, false, null)
    private val mx = Country("MX", "Mexico", 2, false, null)
    private val repo = CountryRepository(PrefetchDataHolder().apply { setCountries(listOf(us, br, mx)) })

    @Test
    fun codesSelectCountriesAndAnEmptyListMeansAll() {
        // Results follow the repository's order, not the order of the codes asked for.
        assertEquals(listOf(us, mx), repo.getCountriesByCodes(listOf("MX", "US")))
        assertEquals(listOf(us, br, mx), repo.getCountriesByCodes(emptyList()))
    }

    @Test
    fun countryComesFromTheFirstInputWithAKnownCode() {
        // "XX" matches no country and is skipped; "br" finds BR, so codes match regardless of
        // case.
        val inputs = listOf(Input("a", null, null, InputData(null, "XX"), null), Input("b", null, null, InputData(null, "br"), null))
        assertEquals(br, repo.findCountryFromInputs(inputs))
    }

    @Test
    fun inputCountryThenAllowedRegionsComeFirst() {
        // The input country comes first, then the allowed regions, then the rest; partition keeps
        // the first two groups together and the rest apart.
        assertEquals(listOf(mx, us) to listOf(br), repo.partitionCountries(repo.countries, "MX", listOf("US")))
        assertEquals(listOf(mx, us, br), repo.orderCountries(repo.countries, "MX", listOf("US")))
    }

    @Test
    fun regionIsNeededOnlyForUsAndCanadianLicences() {
        // Only a US driving licence needs a region here; a US passport or a Mexican licence does
        // not.
        assertTrue(repo.supportsDocument("US", DrivingLicense()))
        assertFalse(repo.supportsDocument("US", Passport()))
        assertFalse(repo.supportsDocument("MX", DrivingLicense()))
    }
}
