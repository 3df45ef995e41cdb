/*
 * Turns the appearance section of a verification flow response into an AppearanceData of color
 * ints plus a powered-by flag. Server properties are reduced to complete name/value pairs, which
 * are collected into a name-to-string map and parsed as colors; entries that fail to parse are
 * dropped. Each known color name then takes its parsed value or falls back to an SDK color
 * resource resolved through the application. A missing appearance section behaves like an empty
 * property list, so every color takes its default.
 */
package id;

import android.app.Application;
import android.graphics.Color;

import app.support.TextureVideoBinder;

import com.bravirex.metamap_sdk.MetamapSdkColors;
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceNameValueResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class AppearanceMapper {
    public static final AppearanceData toAppearanceData(
            VerificationFlowResponse verificationFlowResponse,
            Application application
    ) {
        Intrinsics.checkNotNullParameter(verificationFlowResponse, "<this>");
        Intrinsics.checkNotNullParameter(application, "application");
        AppearanceResponse appearanceResponse = verificationFlowResponse.getAppearanceResponse();
        Iterable properties;
        // A null appearance section and a null property list both give the empty list, so missing
        // appearance data never stops the mapping.
        if (appearanceResponse == null || (properties = appearanceResponse.getProperties()) == null) {
            properties = CollectionsKt.emptyList();
        }
        ArrayList namedProperties = new ArrayList<>();
        for (Object property : properties) {
            AppearanceNameValueResponse nameValue = (AppearanceNameValueResponse) property;
            // Entries missing either a name or a value are skipped, so the map keys and color
            // strings used below are never null.
            if (nameValue.getName() != null && nameValue.getValue() != null) {
                namedProperties.add(property);
            }
        }
        // The capacity is sized from the filtered count with a floor of 16. A later property with
        // the same name replaces the earlier value but keeps the position of the first insertion.
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(namedProperties, 10)), 16));
        for (AppearanceNameValueResponse nameValue : (ArrayList<AppearanceNameValueResponse>) namedProperties) {
            Pair pair = TuplesKt.to(nameValue.getName(), nameValue.getValue());
            map.put(pair.getFirst(), pair.getSecond());
        }
        // Values that cannot be parsed as colors become null and are filtered out below
        Map colorMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object result;
            try {
                // For example, "#FF0000" parses to the int 0xFFFF0000, while a malformed string
                // throws and is caught below.
                result = Color.parseColor((String) entry.getValue());
            } catch (Throwable th) {
                // Any parse failure maps to null instead of aborting the whole mapping, so one bad
                // value costs only that color.
                result = null;
            }
            colorMap.put(key, (Integer) result);
        }
        LinkedHashMap filtered = new LinkedHashMap<>();
        // Only successfully parsed colors survive, so a lookup below returns null both for names
        // never sent and for names with bad values.
        for (Map.Entry entry : (Set<Map.Entry>) colorMap.entrySet()) {
            if (entry.getValue() != null) filtered.put(entry.getKey(), entry.getValue());
        }
        // Records whether the server supplied a usable accent color; accentColor alone cannot
        // tell, because it always holds a value.
        boolean hasAccentColor = filtered.get("accent-color") != null;
        int accentColor = filtered.get("accent-color") != null
                ? ((Integer) filtered.get("accent-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_accent_color);
        int errorColor = filtered.get("error-color") != null
                ? ((Integer) filtered.get("error-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_error_color);
        int warningColor = filtered.get("warning-color") != null
                ? ((Integer) filtered.get("warning-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_warning_color);
        int successColor = filtered.get("success-color") != null
                ? ((Integer) filtered.get("success-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_success_color);
        // The spinner takes the server's accent color when present and uses its own spinner
        // resource only otherwise; no separate spinner key is read.
        int spinnerColor = filtered.get("accent-color") != null
                ? ((Integer) filtered.get("accent-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_spinner_color);
        int backgroundColor = filtered.get("background-color") != null
                ? ((Integer) filtered.get("background-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_background_color);
        int backgroundAltColor = filtered.get("background-alt-color") != null
                ? ((Integer) filtered.get("background-alt-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_background_alt);
        int bodyTextColor = filtered.get("body-text-color") != null
                ? ((Integer) filtered.get("body-text-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_body_text_color);
        int titleTextColor = filtered.get("title-text-color") != null
                ? ((Integer) filtered.get("title-text-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_title_text_color);
        int subtitleTextColor = filtered.get("subtitle-text-color") != null
                ? ((Integer) filtered.get("subtitle-text-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_subtitle_text_color);
        int labelTextColor = filtered.get("label-text-color") != null
                ? ((Integer) filtered.get("label-text-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_label_text_color);
        int lineColor = filtered.get("line-color") != null
                ? ((Integer) filtered.get("line-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_line_color);
        int borderColor = filtered.get("border-color") != null
                ? ((Integer) filtered.get("border-color")).intValue()
                : TextureVideoBinder.resolveColor(application, MetamapSdkColors.metamap_appearance_border_color);
        AppearanceResponse appearanceResponse2 = verificationFlowResponse.getAppearanceResponse();
        Boolean shouldDisplayed = appearanceResponse2 != null
                ? appearanceResponse2.getShouldDisplayPoweredBy()
                : null;
        // Defaults to true when the appearance section or its flag is absent, so the label shows
        // unless the server explicitly sends false.
        boolean shouldDisplayPoweredByMetamap = shouldDisplayed != null ? shouldDisplayed : true;
        // The argument order must match the AppearanceData constructor; every color is a plain
        // int, so swapping two would still compile.
        return new AppearanceData(
                hasAccentColor,
                accentColor,
                errorColor,
                warningColor,
                successColor,
                spinnerColor,
                backgroundColor,
                backgroundAltColor,
                bodyTextColor,
                titleTextColor,
                subtitleTextColor,
                labelTextColor,
                lineColor,
                borderColor,
                shouldDisplayPoweredByMetamap
        );
    }
}
