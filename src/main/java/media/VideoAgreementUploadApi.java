/*
 * Uploads a video agreement file for a verification by delegating to the inherited uploadMedia
 * with the VIDEO_AGREEMENT media type.
 */
package media;

import com.bravirex.sdk_components.common.api.MediaUploadApi;
import com.bravirex.sdk_components.common.models.api.request.MediaType;

import app.urls.UrlProvider;

import io.ktor.client.HttpClient;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import api.ApiResult;

public final class VideoAgreementUploadApi extends MediaUploadApi {
	public VideoAgreementUploadApi(HttpClient client, UrlProvider urlManager) {
		super(client, urlManager);
	}

	/**
	 * Takes a Kotlin Continuation last and returns uploadMedia's result unchanged. The fourth
	 * uploadMedia argument is always null here.
	 */
	public final Object uploadVideoAgreement(String verificationId, String file, Continuation<? super ApiResult<? super Unit>> continuation) {
		return uploadMedia(verificationId, MediaType.VIDEO_AGREEMENT, file, null, continuation);
	}
}
