package errors

import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

/** Builds the input of the error screen. */
object ErrorFactory {
    /**
     * The same retry/error pair is used for every screen that create builds.
     */
    @JvmStatic
    fun defaultAnalyticsData(): ErrorScreenAnalyticsData = ErrorScreenAnalyticsData("retry", "error")

    /**
     * The error's code is passed alongside the error itself. Java callers may leave off defaulted
     * parameters, starting from the last.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        icon: Int = MetamapDrawables.metamap_ic_error_other,
        title: String,
        description: String? = null,
        buttonTitle: String,
        mediaVerificationError: MediaVerificationError = MediaVerificationError.OTHER
    ): ErrorScreenInputData = ErrorScreenInputData(
        icon, title, description, buttonTitle, defaultAnalyticsData(), mediaVerificationError.code, mediaVerificationError
    )
}
