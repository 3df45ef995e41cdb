/*
 * Converts web container configuration responses into WebContainerConfig models, one at a time or
 * as a list. The input id and URIs pass through unchanged, and only the order label is
 * interpreted.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebContainerConfigMapperKt {

    public static final WebContainerConfig toWebContainerConfig(WebContainerConfigResponse webContainerConfigResponse) {
        WebContainerConfig.Order order;
        Intrinsics.checkNotNullParameter(webContainerConfigResponse, "<this>");
        String inputId = webContainerConfigResponse.getInputId();
        String iconUri = webContainerConfigResponse.getIconUri();
        String retrievingUri = webContainerConfigResponse.getRetrievingUri();
        String translationUri = webContainerConfigResponse.getTranslationUri();
        // The order falls back to AFTER both when the label is missing and when Order.LOOKUP finds
        // no match for it, so an unknown label never fails the mapping.
        if (webContainerConfigResponse.getOrder() != null) {
            String orderLabel = webContainerConfigResponse.getOrder();
            order = WebContainerConfig.Order.LOOKUP.findByLabel(orderLabel);
            if (order == null) {
                order = WebContainerConfig.Order.AFTER;
            }
        } else {
            order = WebContainerConfig.Order.AFTER;
        }
        return new WebContainerConfig(inputId, iconUri, retrievingUri, translationUri, order);
    }

    public static final List<WebContainerConfig> toWebContainerConfigs(List<WebContainerConfigResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The result list is presized to the input's size, and the configs keep the input order,
        // one per response.
        ArrayList<WebContainerConfig> configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<WebContainerConfigResponse> iterator = list.iterator();
        while (iterator.hasNext()) {
            configs.add(toWebContainerConfig(iterator.next()));
        }
        return configs;
    }
}
