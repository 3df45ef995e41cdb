package id

import app.prefetch.ConsentMapper
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinRoomMappingTest {
    /**
     * ignoreUnknownKeys lets responses carry fields the models lack, and isLenient relaxes JSON
     * syntax.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val app = RuntimeEnvironment.getApplication()

    /** Looks the serializer up at run time, as the HTTP client does for a response body. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> decode(text: String): T = json.decodeFromString(serializer(typeOf<T>()), text) as T

    /**
     * One step group holds two documents. The patterns add the other steps, and those set to false
     * or null add none.
     */
    private val joinRoom = """
        {"inputs": [{"id": "document-photo", "status": 100, "group": 0}],
         "flow": {"_id": "flow-1", "name": "Docs",
           "verificationSteps": [["national-id", "passport"]],
           "verificationPatterns": {"electronic-signature-document-validation": false,
             "biometrics": "voice+liveness", "phone-ownership-validation": "sms+optional",
             "email-ownership-validation": "optional", "credit-brazilian-serasa-validation": false,
             "credit-colombian-transunion-validation": false, "ip-validation": null,
             "high-accuracy": null, "video-agreement-validation": null},
           "supportedCountries": ["MX", "AR"], "ipValidation": {"allowedRegions": [{"country": "MX"}]},
           "appearance": {"properties": [{"name": "accent-color", "value": "#112233"}]}},
         "webContainerConfig": [], "sdkConfig": {"privacyPolicyUri": null}}
    """

    @Test
    fun joinRoomBecomesVerificationFlowWithItsSteps() {
        val response = decode<JoinRoomResponse>(joinRoom)
        val appearance = AppearanceMapper.toAppearanceData(response.verificationFlow, app)
        val flow = VerificationFlowMapperKt.toVerificationFlow(response.verificationFlow, json, appearance)

        val steps = flow.verificationSteps
        // Five steps: the document group first, then the steps the patterns add, in the order
        // asserted below.
        assertEquals(5, steps.size)
        val documents = (steps[0] as DocumentVerificationStep).acceptableDocuments
        // The documents keep the order they have in the step group.
        assertTrue(documents[0] is NationalId && documents[1] is Passport)
        assertEquals(BiometryType.VOICE_LIVENESS, (steps[1] as BiometryUpload).biometryType)
        assertEquals(BiometryType.SELFIE_VIDEO, (steps[2] as BiometryUpload).biometryType)
        // "sms+optional" makes the phone step optional.
        assertTrue((steps[3] as SmsUpload).optional)
        assertTrue(steps[4] is EmailVerification)
        // Only the country codes are kept from the allowedRegions objects.
        assertEquals(listOf("MX"), flow.ipValidation!!.allowedRegions)
        // "#112233" parses to an opaque ARGB colour with alpha 0xFF.
        assertEquals(0xFF112233.toInt(), flow.appearanceData.accentColor)

        val inputs = InputMapper.toInputs(response.inputs!!, json)
        assertEquals("document-photo", inputs[0].id)
        // Status 100 maps to IN_PROGRESS.
        assertEquals(InputStatus.IN_PROGRESS, inputs[0].status)

        val countries = CountryMapper.toCountries(decode<List<CountryResponse>>(
            """[{"code": "MX", "name": "Mexico", "dialingCode": 52, "unsupported": false}]"""))
        assertEquals("Mexico", countries[0].name)
        // The position takes the dialing code, 52 here.
        assertEquals(52, countries[0].position)
    }

    /**
     * The flow is a required field, so its absence fails decoding instead of giving a null flow.
     */
    @Test(expected = MissingFieldException::class)
    fun joinRoomWithoutFlowIsRefused() {
        decode<JoinRoomResponse>("""{"webContainerConfig": [], "sdkConfig": null}""")
    }

    @Test
    fun createVerificationGivesInputsConsentsAndVoiceDigits() {
        // The voice-video input's text becomes the voice digits, and additional-consents supplies
        // the consent list.
        val response = decode<CreateVerificationResponse>("""
            {"id": "ver-1", "identity": "ident-1", "inputs": [
              {"id": "voice-video", "data": {"text": "4 7 1 9"}},
              {"id": "additional-consents", "data": {"consents": [
                {"country": "BR", "documents": ["national-id"], "stepId": "step-1"}]}}]}
        """)
        // The "identity" field is read as identityId.
        assertEquals("ident-1", response.identityId)
        assertEquals("4 7 1 9", response.voiceLivenessValue)
        val consent = ConsentMapper.toConsentData(response)!!.single()
        assertEquals("BR", consent.country)
        assertEquals(listOf("national-id"), consent.documents)
        assertEquals("step-1", consent.stepId)
    }
}
