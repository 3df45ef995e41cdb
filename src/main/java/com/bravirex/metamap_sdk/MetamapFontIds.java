package com.bravirex.metamap_sdk;

/** Font resource ids. */
public final class MetamapFontIds {
    /**
     * This is the generated id of the font resource, and it is assigned at build time.
     */
    public static final int caveat_regular = R.font.caveat_regular;
}
