/*
 * Chooses four service hosts from the environment held in the prefetched Config. buildUrls reads
 * the config on every call and matches Staging, Production or Devel. Staging and Production use
 * fixed host names, while Devel builds its names from the environment's getName. A missing config
 * or any other environment throws IllegalArgumentException. UrlsHolder carries the four strings as
 * a value type whose equality, hash and text form cover all of its fields.
 */
package app.urls;

import com.bravirex.metamap_sdk.metadata.Environment;
import com.bravirex.sdk_components.common.models.clean.prefetch.Config;

import kotlin.jvm.internal.Intrinsics;
import prefetch.PrefetchDataHolder;

public final class UrlProvider {

    /**
     * Read on every buildUrls call, so the result follows whatever config it holds at that moment.
     */
    private final PrefetchDataHolder dataHolder;

    public UrlProvider(PrefetchDataHolder prefetchDataHolder) {
        Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
        this.dataHolder = prefetchDataHolder;
    }

    /**
     * Nothing is cached, so each call returns a new holder. If the config is still null,
     * environment stays null, every instanceof test fails, and the call throws.
     */
    public final UrlsHolder buildUrls() {
        UrlsHolder holder;
        Config config = this.dataHolder.getConfig();
        // Typed as Object so that a null value drops through the instanceof chain to the final
        // throw.
        Object environment = null;

        if (config != null) {
            environment = config.getEnvironment();
        }

        if (environment instanceof Environment.Staging) {
            holder = new UrlsHolder("api.stage.verifyhost.example",
                    "media.stage.verifyhost.example",
                    "product.staging.verifyhost.example",
                    "product-frontend-builds-staging.buildhost.example/stage-builds");
        } else if (environment instanceof Environment.Production) {
            holder = new UrlsHolder("api.verifyhost.example",
                    "media.verifyhost.example",
                    "product.verifyhost.example",
                    "product-frontend-builds.buildhost.example/builds");
        } else if (environment instanceof Environment.Devel) {
            // Development hosts are built from the environment's name
            Environment.Devel dev = (Environment.Devel) environment;
            // For a Devel name "qa1", the first value is "api.qa1.devhost.example". All four
            // values share that name in the same position.
            holder = new UrlsHolder("api." + dev.getName() + ".devhost.example",
                    "media." + dev.getName() + ".devhost.example",
                    "product." + dev.getName() + ".devhost.example",
                    "product-frontend-builds." + dev.getName() + ".devhost.example/builds");
        } else {
            throw new IllegalArgumentException("Unhandled environment");
        }

        return holder;
    }

    /**
     * Four host strings, none of which may be null. The last one in each branch also carries a
     * path segment.
     */
    public static final class UrlsHolder {
        private final String baseUrl;
        private final String uploadUrl;
        private final String webVerificationBaseUrl;
        private final String prsBaseUrl;

        public UrlsHolder(String baseUrl, String uploadUrl, String webVerificationBaseUrl, String prsBaseUrl) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(uploadUrl, "uploadUrl");
            Intrinsics.checkNotNullParameter(webVerificationBaseUrl, "webVerificationBaseUrl");
            Intrinsics.checkNotNullParameter(prsBaseUrl, "prsBaseUrl");
            this.baseUrl = baseUrl;
            this.uploadUrl = uploadUrl;
            this.webVerificationBaseUrl = webVerificationBaseUrl;
            this.prsBaseUrl = prsBaseUrl;
        }

        public final String getBaseUrl() {
            return this.baseUrl;
        }

        public final String getPrsBaseUrl() {
            return this.prsBaseUrl;
        }

        public final String getUploadUrl() {
            return this.uploadUrl;
        }

        public final String getWebVerificationBaseUrl() {
            return this.webVerificationBaseUrl;
        }

        /**
         * Two holders are equal only when all four strings match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UrlsHolder)) {
                return false;
            }
            UrlsHolder other = (UrlsHolder) obj;
            if (!Intrinsics.areEqual(this.baseUrl, other.baseUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uploadUrl, other.uploadUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.webVerificationBaseUrl, other.webVerificationBaseUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prsBaseUrl, other.prsBaseUrl)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four field hashes with multiplier 31 in field order, so equal holders hash the
         * same.
         */
        public int hashCode() {
            int result = this.baseUrl.hashCode();
            return (((result * 31) + this.uploadUrl.hashCode()) * 31 + this.webVerificationBaseUrl.hashCode()) * 31 + this.prsBaseUrl.hashCode();
        }

        public String toString() {
            return "UrlsHolder(baseUrl=" + this.baseUrl + ", uploadUrl=" + this.uploadUrl + ", webVerificationBaseUrl=" + this.webVerificationBaseUrl + ", prsBaseUrl=" + this.prsBaseUrl + ')';
        }

    }
}
