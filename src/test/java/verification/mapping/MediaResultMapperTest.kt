package verification.mapping

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MediaResultMapperTest {

    @Test
    fun onlyAnAcceptedInputIsASuccess() {
        val mapper = MediaResultMapper()
        assertNull(mapper.mapInput(Input("selfie-photo", InputStatus.SUCCESS, null, null, null)).error)
        assertEquals(
            MediaVerificationError.OTHER,
            mapper.mapInput(Input("selfie-photo", null, null, null, null)).error?.type
        )
    }
}
