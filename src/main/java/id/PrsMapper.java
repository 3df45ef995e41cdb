/*
 * Converts the server's product list into PrsProduct models. Each product gets a nested config
 * built from its step and settings responses, plus its build name, build URIs and version. A null
 * list maps to an empty list; otherwise order and count are preserved.
 */
package id;

import app.prs.PrsBuildConfig;
import app.prs.PrsConfig;
import app.prs.PrsProduct;
import app.prs.PrsSettings;
import app.prs.PrsStep;

import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrsMapper {
    public static final List<PrsProduct> toPrsProducts(List<PrsProductResponse> list) {
        List products;
        // Null input is accepted here, unlike toPrsProduct, which requires a non-null response.
        if (list == null) products = CollectionsKt.emptyList();
        else {
            ArrayList<PrsProduct> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (PrsProductResponse prsProductResponse : list) {
                mapped.add(toPrsProduct(prsProductResponse));
            }

            products = mapped;
        }
        return products;
    }

    public static final PrsProduct toPrsProduct(PrsProductResponse prsProductResponse) {
        Intrinsics.checkNotNullParameter(prsProductResponse, "<this>");

        // The config response, its build config, and the step and settings inside it are read
        // without null checks, so each product response must contain all of them.
        PrsBuildConfigResponse buildConfig = prsProductResponse.getPrsConfigResponse().getBuildConfigResponse();
        PrsStepResponse stepResponse = buildConfig.getStepResponse();
        PrsSettingsResponse settingsResponse = buildConfig.getSettingsResponse();
        // Every value is copied unchanged; the build name, URIs and version come from the same
        // config response as the build config.
        return new PrsProduct(prsProductResponse.getName(), new PrsConfig(
                new PrsBuildConfig(
                        new PrsStep(stepResponse.getIconUri(), stepResponse.getTranslationsUri(), stepResponse.getParams()),
                        new PrsSettings(settingsResponse.getInputs())
                ),
                prsProductResponse.getPrsConfigResponse().getBuildName(),
                prsProductResponse.getPrsConfigResponse().getResultsBuildUri(),
                prsProductResponse.getPrsConfigResponse().getSettingsBuildUri(),
                prsProductResponse.getPrsConfigResponse().getStepBuildUri(),
                prsProductResponse.getPrsConfigResponse().getVersion()
        ));
    }
}
