package app.galvelia.internal

import android.os.BadParcelableException
import android.os.Parcel
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalveLiaCallbackStubTest {
    private val got = mutableListOf<Any?>()
    private val stub = object : CallbackStubBase() {
        override fun onStringResult(status: Status, value: String?) { got.addAll(listOf("string", status.statusCode, value)) }
        override fun onEnableResult(status: Status, value: Boolean) { got.addAll(listOf("enable", status.statusCode, value)) }
    }

    private fun parcel(write: Parcel.() -> Unit): Parcel = Parcel.obtain().apply { write(); setDataPosition(0) }

    /**
     * A leading 1 marks the Status as present, as parcel writers do before a non-null Parcelable.
     */
    private fun Parcel.status(code: Int) { writeInt(1); Status(code).writeToParcel(this, 0) }

    @Test
    fun eachCodeReachesItsCallbackWithTheUnmarshalledValues() {
        // Code 19 carries a status and a string. Code 13 carries a status and an int read as a
        // boolean, where 1 is true.
        stub.dispatchTransaction(19, parcel { status(CommonStatusCodes.SUCCESS); writeString("wallet-7") }, null, 0)
        stub.dispatchTransaction(13, parcel { status(CommonStatusCodes.ERROR); writeInt(1) }, null, 0)
        assertEquals(listOf("string", CommonStatusCodes.SUCCESS, "wallet-7", "enable", CommonStatusCodes.ERROR, true), got)
    }

    @Test
    fun unknownCodeIsNotHandled() {
        assertFalse(stub.dispatchTransaction(7, parcel { status(CommonStatusCodes.SUCCESS) }, null, 0))
    }

    @Test(expected = BadParcelableException::class)
    fun leftoverDataIsRejected() {
        // An extra string after the expected fields must make dispatch throw instead of being
        // ignored.
        stub.dispatchTransaction(19, parcel { status(CommonStatusCodes.SUCCESS); writeString("a"); writeString("b") }, null, 0)
    }
}
