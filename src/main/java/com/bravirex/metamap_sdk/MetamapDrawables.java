package com.bravirex.metamap_sdk;

/** The SDK's drawables, by name. */
public final class MetamapDrawables {
    /**
     * This class holds constants only and is never instantiated.
     */
    private MetamapDrawables() {
    }

    /**
     * Each field copies the generated drawable id of the same name. Ids are assigned at build
     * time, so store the name, not the number, across builds.
     */
    public static final int metamap_bg_et_cpf_error = R.drawable.metamap_bg_et_cpf_error;
    public static final int metamap_bg_et_cpf_normal = R.drawable.metamap_bg_et_cpf_normal;
    public static final int metamap_bg_no_connection = R.drawable.metamap_bg_no_connection;
    public static final int metamap_bg_server_error = R.drawable.metamap_bg_server_error;
    public static final int metamap_country_pick_border = R.drawable.metamap_country_pick_border;
    public static final int metamap_document_occlude = R.drawable.metamap_document_occlude;
    public static final int metamap_document_revision_incorrect_country = R.drawable.metamap_document_revision_incorrect_country;
    public static final int metamap_document_revision_incorrect_document = R.drawable.metamap_document_revision_incorrect_document;
    public static final int metamap_document_revision_incorrect_documenttype = R.drawable.metamap_document_revision_incorrect_documenttype;
    public static final int metamap_duplicate_image_uploaded = R.drawable.metamap_duplicate_image_uploaded;
    public static final int metamap_ic_bg_br_dl_borders = R.drawable.metamap_ic_bg_br_dl_borders;
    public static final int metamap_ic_camera = R.drawable.metamap_ic_camera;
    public static final int metamap_ic_camera_access_denied = R.drawable.metamap_ic_camera_access_denied;
    public static final int metamap_ic_country_mismatch = R.drawable.metamap_ic_country_mismatch;
    public static final int metamap_ic_country_restricted = R.drawable.metamap_ic_country_restricted;
    public static final int metamap_ic_dl_br_camera = R.drawable.metamap_ic_dl_br_camera;
    public static final int metamap_ic_dl_camera = R.drawable.metamap_ic_dl_camera;
    public static final int metamap_ic_dl_camera_back = R.drawable.metamap_ic_dl_camera_back;
    public static final int metamap_ic_doc_no_text_error = R.drawable.metamap_ic_doc_no_text_error;
    public static final int metamap_ic_document_blurry_error = R.drawable.metamap_ic_document_blurry_error;
    public static final int metamap_ic_email_verification_step = R.drawable.metamap_ic_email_verification_step;
    public static final int metamap_ic_error_other = R.drawable.metamap_ic_error_other;
    public static final int metamap_ic_flag_brazil = R.drawable.metamap_ic_flag_brazil;
    public static final int metamap_ic_flag_england = R.drawable.metamap_ic_flag_england;
    public static final int metamap_ic_flag_france = R.drawable.metamap_ic_flag_france;
    public static final int metamap_ic_flag_germany = R.drawable.metamap_ic_flag_germany;
    public static final int metamap_ic_flag_italy = R.drawable.metamap_ic_flag_italy;
    public static final int metamap_ic_flag_poland = R.drawable.metamap_ic_flag_poland;
    public static final int metamap_ic_flag_russia = R.drawable.metamap_ic_flag_russia;
    public static final int metamap_ic_flag_spain = R.drawable.metamap_ic_flag_spain;
    public static final int metamap_ic_flag_thailand = R.drawable.metamap_ic_flag_thailand;
    public static final int metamap_ic_flag_turkey = R.drawable.metamap_ic_flag_turkey;
    public static final int metamap_ic_incorrect_document = R.drawable.metamap_ic_incorrect_document;
    public static final int metamap_ic_large_file_error = R.drawable.metamap_ic_large_file_error;
    public static final int metamap_ic_microphone_access_denied = R.drawable.metamap_ic_microphone_access_denied;
    public static final int metamap_ic_mrz_error = R.drawable.metamap_ic_mrz_error;
    public static final int metamap_ic_noface_doc_error = R.drawable.metamap_ic_noface_doc_error;
    public static final int metamap_ic_noface_selfie_error = R.drawable.metamap_ic_noface_selfie_error;
    public static final int metamap_ic_passport_camera = R.drawable.metamap_ic_passport_camera;
    public static final int metamap_ic_phone = R.drawable.metamap_ic_phone;
    public static final int metamap_ic_physical_doc_error = R.drawable.metamap_ic_physical_doc_error;
    public static final int metamap_ic_por_camera = R.drawable.metamap_ic_por_camera;
    public static final int metamap_ic_proof_noborder = R.drawable.metamap_ic_proof_noborder;
    public static final int metamap_ic_same_side = R.drawable.metamap_ic_same_side;
    public static final int metamap_ic_selfie_mask_error = R.drawable.metamap_ic_selfie_mask_error;
    public static final int metamap_ic_selfie_multiple_faces_error = R.drawable.metamap_ic_selfie_multiple_faces_error;
    public static final int metamap_ic_selfie_validation_error = R.drawable.metamap_ic_selfie_validation_error;
    public static final int metamap_ic_timeout_error = R.drawable.metamap_ic_timeout_error;
    /**
     * Names are spelled as in the resources, and renaming a field here does not rename the
     * drawable it points to.
     */
    public static final int metamap_ic_videokyc_rationale_essage_1 = R.drawable.metamap_ic_videokyc_rationale_essage_1;
    public static final int metamap_ic_videokyc_rationale_essage_2 = R.drawable.metamap_ic_videokyc_rationale_essage_2;
    public static final int metamap_ic_videokyc_rationale_essage_3 = R.drawable.metamap_ic_videokyc_rationale_essage_3;
    public static final int metamap_ic_vpn_detected = R.drawable.metamap_ic_vpn_detected;
    public static final int metamap_logo_dark_text_vector = R.drawable.metamap_logo_dark_text_vector;
    public static final int metamap_logo_light_text_vector = R.drawable.metamap_logo_light_text_vector;
}
