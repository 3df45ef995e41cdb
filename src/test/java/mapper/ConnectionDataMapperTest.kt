package mapper

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorCodeResponse
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorDetailsResponse
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails.RestrictionErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConnectionDataMapperTest {
    private val mapper = ConnectionDataMapper()

    @Test
    fun restrictedInputKeepsItsKindOptionalityAndTriesLeft() {
        val input = Input(
            "connection-data", InputStatus.ERROR, null, null,
            InputError("connectionData.vpnDetected", true, InputErrorDetail(null, 2))
        )

        // The code "connectionData.vpnDetected" maps to CONNECTION_DATA_VPN_DETECTED, and the flag
        // true and the count 2 become RestrictionErrorDetails(true, 2).
        assertEquals(
            VerificationError(MediaVerificationError.CONNECTION_DATA_VPN_DETECTED, RestrictionErrorDetails(true, 2)),
            mapper.mapInput(input).error
        )
    }

    @Test
    fun allowedInputHasNoError() {
        // A SUCCESS input with a null error gives no error.
        assertNull(mapper.mapInput(Input("connection-data", InputStatus.SUCCESS, null, null, null)).error)
    }

    @Test
    fun errorResponseBecomesARestriction() {
        val response = VerificationErrorResponse(
            "connection-data", null, VerificationErrorCodeResponse("connectionData.restricted", null),
            false, VerificationErrorDetailsResponse(null, 1)
        )

        // The response's flag false and count 1 become the restriction details, and
        // "connectionData.restricted" maps to CONNECTION_DATA_RESTRICTED.
        assertEquals(
            VerificationError(MediaVerificationError.CONNECTION_DATA_RESTRICTED, RestrictionErrorDetails(false, 1)),
            mapper.mapError(response).error
        )
    }
}
