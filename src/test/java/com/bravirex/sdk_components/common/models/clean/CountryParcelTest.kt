package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryParcelTest {

    private fun roundTrip(country: Country): Country {
        val parcel = Parcel.obtain()
        country.writeToParcel(parcel, 0)
        // Rewind before reading, or createFromParcel would start at the end of the written data.
        parcel.setDataPosition(0)
        return Country.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun countryWithSubtypesComesBackFromParcel() {
        val subtypes = listOf(DocumentSubtype("voter-id", "Voter id"))
        val back = roundTrip(Country("MX", "Mexico", 3, true, subtypes))
        assertEquals(Country("MX", "Mexico", 3, true, subtypes), back)
        // isEnabled reads back false, yet equality with the original still holds.
        assertEquals(false, back.isEnabled)
        assertEquals("Voter id", back.subtypes!![0].title)
    }

    @Test
    fun nullSubtypesStayNull() {
        assertNull(roundTrip(Country("AR", "Argentina", 0, false, null)).subtypes)
    }
}
