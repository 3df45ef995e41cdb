/*
 * Decodes the payload of the id token in an authorization response into an IdTokenResponse. The
 * token is split on dots, its second part is decoded as URL-safe Base64 and read as UTF-8 JSON,
 * and that tree is decoded with a serializer found through the given Json's module.
 */
package app.prefetch;

import android.util.Base64;

import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse;
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import kotlin.text.Charsets;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonElement;

public final class IdTokenMapper {
    public static final IdTokenResponse parseIdToken(NewAuthorizationTokenResponse newAuthorizationTokenResponse, Json json) {
        Intrinsics.checkNotNullParameter(newAuthorizationTokenResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        String idToken = newAuthorizationTokenResponse.getIdToken();
        // The second dot-separated part of the token is the URL-safe Base64 payload.
        byte[] payloadBytes = Base64.decode(new Regex("\\.").split(idToken, 0).get(1), Base64.URL_SAFE);
        Intrinsics.checkNotNullExpressionValue(payloadBytes, "byteArray");
        JsonElement payload = json.parseToJsonElement(new String(payloadBytes, Charsets.UTF_8));
        // The serializer comes from json's serializers module, so serializers registered in that
        // module are used.
        return (IdTokenResponse) json.decodeFromJsonElement(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(IdTokenResponse.class)), payload);
    }
}
