/*
 * Collects the country values of an IP validation response's allowed regions into an IpValidation,
 * in response order. Regions with a null country are skipped. A missing region list gives an empty
 * list, so IpValidation never receives null.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation;
import com.bravirex.sdk_components.common.models.socket.response.join_room.AllowedRegionsCountryResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IpValidationMapper {
    public static final IpValidation toIpValidation(IpValidationResponse ipValidationResponse) {
        Intrinsics.checkNotNullParameter(ipValidationResponse, "<this>");

        List allowedList;
        Iterable allowedRegions = ipValidationResponse.getAllowedRegions();
        if (allowedRegions != null) {
            allowedList = new ArrayList();
            for (Object item : allowedRegions) {
                AllowedRegionsCountryResponse region = (AllowedRegionsCountryResponse) item;
                String country = region.getCountry();
                // Duplicate countries are kept as sent.
                if (country != null) allowedList.add(country);
            }
        } else allowedList = null;

        if (allowedList == null) allowedList = CollectionsKt.emptyList();
        return new IpValidation(allowedList);
    }
}
