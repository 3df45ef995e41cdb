package com.bravirex.metamap_sdk;

/** The SDK's colours, by name. */
public final class MetamapSdkColors {
    /**
     * This class holds constants only and is never instantiated.
     */
    private MetamapSdkColors() {
    }

    /**
     * These are colour resource ids, not colour values; resolve them against a context, for
     * example with TextureVideoBinder.resolveColor.
     */
    public static final int metamap_appearance_accent_color = R.color.metamap_appearance_accent_color;
    public static final int metamap_appearance_background_alt = R.color.metamap_appearance_background_alt;
    public static final int metamap_appearance_background_color = R.color.metamap_appearance_background_color;
    public static final int metamap_appearance_body_text_color = R.color.metamap_appearance_body_text_color;
    public static final int metamap_appearance_border_color = R.color.metamap_appearance_border_color;
    public static final int metamap_appearance_error_color = R.color.metamap_appearance_error_color;
    public static final int metamap_appearance_label_text_color = R.color.metamap_appearance_label_text_color;
    public static final int metamap_appearance_line_color = R.color.metamap_appearance_line_color;
    public static final int metamap_appearance_spinner_color = R.color.metamap_appearance_spinner_color;
    public static final int metamap_appearance_subtitle_text_color = R.color.metamap_appearance_subtitle_text_color;
    public static final int metamap_appearance_success_color = R.color.metamap_appearance_success_color;
    public static final int metamap_appearance_title_text_color = R.color.metamap_appearance_title_text_color;
    public static final int metamap_appearance_warning_color = R.color.metamap_appearance_warning_color;
    /**
     * Ids are assigned at build time, so keep the name rather than the number.
     */
    public static final int metamap_blue = R.color.metamap_blue;
    public static final int metamap_color_red = R.color.metamap_color_red;
    public static final int metamap_primary_text = R.color.metamap_primary_text;
    public static final int metamap_primary_text_inverse = R.color.metamap_primary_text_inverse;
}
