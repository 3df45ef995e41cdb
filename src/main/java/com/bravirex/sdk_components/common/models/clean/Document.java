/*
 * Contract shared by document kinds: a Parcelable with an id, a doc type, a two-sided flag, a
 * title, extra fields, and a settable country and region.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcelable;

import java.util.Map;

public interface Document extends Parcelable {
    public void setCountry(Country country);
    public String getTitle();

    public String getId();

    public void setRegion(String region);

    public boolean isTwoSided();

    public Country getCountry();

    public String getRegion();

    public String getDocType();

    public Map<String,String> getExtraFields();

    /**
     * Fallbacks that implementations delegate to; both return null.
     */
    public static final class DefaultImpls {
        public static Map<String, String> getExtraFields(Document document) {
            return null;
        }
        public static String getTitle(Document document) {
            return null;
        }
    }
}
