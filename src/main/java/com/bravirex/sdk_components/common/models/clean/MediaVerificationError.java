/*
 * Maps each error code string that verification steps can report to the resources of the error
 * screen shown for it: an icon, a title, a description, a button label, a button action, an
 * optional detail text and a display category. Each constant is built through the five-argument
 * constructor, which fills in RETRY, no detail and the default category, or through the full
 * constructor where the action or category differ. Callers resolve a raw code with
 * lookup.findByCode and then read the getters. The code and detail fields can be changed at
 * runtime, and that lookup depends on them. Because enum constants are shared across the process,
 * such a change is seen by every later reader and by every later lookup.
 */
package com.bravirex.sdk_components.common.models.clean;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bravirex.metamap_sdk.MetamapDrawables;
import com.bravirex.metamap_sdk.MetamapStringIds;

import kotlin.jvm.internal.Intrinsics;


public enum MediaVerificationError {

    /**
     * The first five constants share the generic "something went wrong / please try again" screen
     * with a retry button. Only their codes tell them apart.
     */
    INPUT_NOT_FOUND("input.not.found", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    INPUT_SKIPPED("input.skipped", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    INPUT_LOCKED("input.locked", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    MEDIA_NOT_FOUND("media.not.found", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    VALIDATION_ERROR("validation.error", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),

    //Document
    DOCUMENT_LARGE_IMAGE("413", MetamapDrawables.metamap_ic_large_file_error, MetamapStringIds.metamap_label_large_image_error, MetamapStringIds.metamap_label_select_image_smaller_then, MetamapStringIds.metamap_label_retry),
    /**
     * This constant reuses the large-file icon but has its own title and a description for an
     * image that is too small. Its code follows the "documentPhoto." prefix that the server-side
     * document checks below use.
     */
    DOCUMENT_SMALL_IMAGE_SIZE("documentPhoto.smallImageSize", MetamapDrawables.metamap_ic_large_file_error, MetamapStringIds.metamap_error_too_small_image_title, MetamapStringIds.metamap_label_select_image_larger_then, MetamapStringIds.metamap_label_retry),
    BITMAP_DECODING_ERROR("bitmap.decodingError", MetamapDrawables.metamap_ic_large_file_error, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_label_selected_image_decoding_error, MetamapStringIds.metamap_label_retry),
    DOCUMENT_PDF_TRANSFORMATION_FAILURE("pdf.transformationError", MetamapDrawables.metamap_ic_large_file_error, MetamapStringIds.metamap_error_pdf_transformation, MetamapStringIds.metamap_label_pdf_transformation_failed, MetamapStringIds.metamap_label_retry),
    /**
     * A code of "documentPhoto.noDocument" maps to the no-document title and description, shown
     * with the no-face document icon.
     */
    DOCUMENT_UNREADABLE_DATA("documentPhoto.noDocument", MetamapDrawables.metamap_ic_noface_doc_error, MetamapStringIds.metamap_label_nodocument_error_title, MetamapStringIds.metamap_label_nodocument_error_description, MetamapStringIds.metamap_label_retry),
    /**
     * DOCUMENT_IDENTICAL_IMAGES and DOCUMENT_SIMILAR_IMAGES have different codes but identical
     * icon, title and description, so the user sees the same screen for both.
     */
    DOCUMENT_IDENTICAL_IMAGES("documentPhoto.identicalImages", MetamapDrawables.metamap_ic_same_side, MetamapStringIds.metamap_baseErrorScreen_fileMatchError_title, MetamapStringIds.metamap_baseErrorScreen_fileMatchError_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_SIMILAR_IMAGES("documentPhoto.similarImages", MetamapDrawables.metamap_ic_same_side, MetamapStringIds.metamap_baseErrorScreen_fileMatchError_title, MetamapStringIds.metamap_baseErrorScreen_fileMatchError_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_SCREEN_PHOTO("documentPhoto.screenPhoto", MetamapDrawables.metamap_ic_physical_doc_error, MetamapStringIds.metamap_label_physical_error_title, MetamapStringIds.metamap_label_physical_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_GRAYSCALE("documentPhoto.grayscaleImage", MetamapDrawables.metamap_ic_physical_doc_error, MetamapStringIds.metamap_label_physical_error_title, MetamapStringIds.metamap_label_physical_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_BLURRY_TEXT("documentPhoto.blurryText", MetamapDrawables.metamap_ic_document_blurry_error, MetamapStringIds.metamap_label_document_blurryText_error_title, MetamapStringIds.metamap_label_document_blurryText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_BAD_TEXT("documentPhoto.badText", MetamapDrawables.metamap_ic_doc_no_text_error, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_badText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_NO_TEXT("documentPhoto.noText", MetamapDrawables.metamap_ic_doc_no_text_error, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_badText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_MISSING_FIELDS("documentPhoto.missingFields", MetamapDrawables.metamap_ic_doc_no_text_error, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_badText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_NO_PDF_417("documentPhoto.noPdf417", MetamapDrawables.metamap_ic_incorrect_document, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_badText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_BAD_PDF_417("documentPhoto.badPdf417", MetamapDrawables.metamap_ic_incorrect_document, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_badText_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_NO_MRZ("documentPhoto.noMrz", MetamapDrawables.metamap_ic_mrz_error, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_mrz_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_BAD_MRZ("documentPhoto.badMrz", MetamapDrawables.metamap_ic_mrz_error, MetamapStringIds.metamap_label_document_badText_error_title, MetamapStringIds.metamap_label_document_mrz_error_description, MetamapStringIds.metamap_label_retry),
    /**
     * This constant and DOCUMENT_REUSE_TYPE_MISMATCH both use the code
     * "documentPhoto.typeMismatch". findByCode scans in declaration order and stops at the first
     * match, so a lookup of that code returns this constant. The reuse variant has to be
     * referenced directly.
     */
    DOCUMENT_TYPE_MISMATCH("documentPhoto.typeMismatch", MetamapDrawables.metamap_ic_incorrect_document, MetamapStringIds.metamap_label_document_typeMismatch_error_title, MetamapStringIds.metamap_label_document_typeMismatch_error_description, MetamapStringIds.metamap_label_retry),
    /**
     * This constant shares the code "documentPhoto.countryMismatch" with
     * DOCUMENT_REUSE_COUNTRY_MISMATCH. As it is declared first, findByCode returns this one, and
     * the reuse variant's own description is reached only by naming it.
     */
    DOCUMENT_COUNTRY_MISMATCH("documentPhoto.countryMismatch", MetamapDrawables.metamap_ic_country_mismatch, MetamapStringIds.metamap_label_document_countryMismatch_error_title, MetamapStringIds.metamap_label_document_countryMismatch_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_NO_FACE("documentPhoto.noFace", MetamapDrawables.metamap_ic_noface_doc_error, MetamapStringIds.metamap_label_document_noFace_error_title, MetamapStringIds.metamap_label_document_noFace_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_CROPPED("documentPhoto.croppedDocument", MetamapDrawables.metamap_ic_mrz_error, MetamapStringIds.metamap_label_document_image_cropped_error_title, MetamapStringIds.metamap_label_document_cropped_description, MetamapStringIds.metamap_label_retry),
    /**
     * This constant keeps the type-mismatch title and description but swaps in a document-revision
     * icon. Because its code duplicates an earlier constant, it is never the result of findByCode.
     */
    DOCUMENT_REUSE_TYPE_MISMATCH("documentPhoto.typeMismatch", MetamapDrawables.metamap_document_revision_incorrect_document, MetamapStringIds.metamap_label_document_typeMismatch_error_title, MetamapStringIds.metamap_label_document_typeMismatch_error_description, MetamapStringIds.metamap_label_retry),
    /**
     * This constant has the same title as the country-mismatch entry above but its own
     * reuse-specific message and icon. Code lookup resolves to the earlier entry instead.
     */
    DOCUMENT_REUSE_COUNTRY_MISMATCH("documentPhoto.countryMismatch", MetamapDrawables.metamap_document_revision_incorrect_country, MetamapStringIds.metamap_label_document_countryMismatch_error_title, MetamapStringIds.metamap_reuse_document_incorrect_country_error_message, MetamapStringIds.metamap_label_retry),
    /**
     * This entry has the only "documentPhoto.sideMismatch" code, so unlike the two reuse entries
     * above it, it can be found by lookup.
     */
    DOCUMENT_REUSE_SIDE_MISMATCH("documentPhoto.sideMismatch", MetamapDrawables.metamap_document_revision_incorrect_documenttype, MetamapStringIds.metamap_reuse_document_sidemismatch_error_heading, MetamapStringIds.metamap_reuse_document_sidemismatch_error_message, MetamapStringIds.metamap_label_retry),
    /**
     * The "documentPhoto.subTypeMismatch" code is unique. It shows the same title and description
     * as a type mismatch but with the revision icon.
     */
    DOCUMENT_REUSE_SUBTYPE_MISMATCH("documentPhoto.subTypeMismatch", MetamapDrawables.metamap_document_revision_incorrect_document, MetamapStringIds.metamap_label_document_typeMismatch_error_title, MetamapStringIds.metamap_label_document_typeMismatch_error_description, MetamapStringIds.metamap_label_retry),
    DOCUMENT_PHOTO_DUPLICATE_INPUT("documentPhoto.duplicateInput", MetamapDrawables.metamap_duplicate_image_uploaded, MetamapStringIds.metamap_error_heading_duplicate_document_upload_detected, MetamapStringIds.metamap_document_error_message_duplicate_input, MetamapStringIds.metamap_label_retry),
    DOCUMENT_OCCLUDE("documentPhoto.occludedDocument", MetamapDrawables.metamap_document_occlude, MetamapStringIds.metamap_error_heading_document_obstructed, MetamapStringIds.metamap_error_message_document_obstructed, MetamapStringIds.metamap_label_retry),

    //Selfie video
    SELFIE_VIDEO_CONVERSION_FAILED("selfieVideo.conversionFailed", MetamapDrawables.metamap_ic_noface_selfie_error, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    /**
     * The selfie-video, selfie-photo and voice-video multiple-faces entries all use the same icon,
     * title and description. Only the code prefix differs.
     */
    SELFIE_VIDEO_MULTIPLE_FACES("selfieVideo.multipleFaces", MetamapDrawables.metamap_ic_selfie_multiple_faces_error, MetamapStringIds.metamap_multiple_faces_detected, MetamapStringIds.metamap_multiple_face_description, MetamapStringIds.metamap_label_retry),
    SELFIE_VIDEO_NO_FACE("selfieVideo.noFace", MetamapDrawables.metamap_ic_noface_selfie_error, MetamapStringIds.metamap_label_error_vl_noface, MetamapStringIds.metamap_label_noface_descr_document_error, MetamapStringIds.metamap_label_retry),
    SELFIE_VIDEO_MASK_DETECTED("selfieVideo.maskDetected", MetamapDrawables.metamap_ic_selfie_mask_error, MetamapStringIds.metamap_error_title_biometric_mask_detected, MetamapStringIds.metamap_error_desc_biometric_mask_detected, MetamapStringIds.metamap_label_retry),

    //SelfiePhoto
    SELFIE_PHOTO_MASK_DETECTED("selfiePhoto.maskDetected", MetamapDrawables.metamap_ic_selfie_mask_error, MetamapStringIds.metamap_error_title_biometric_mask_detected, MetamapStringIds.metamap_error_desc_biometric_mask_detected, MetamapStringIds.metamap_label_retry),
    /**
     * This is the only selfie entry with its own validation icon and face-not-detected title and
     * description.
     */
    SELFIE_PHOTO_VALIDATION_ERROR("selfiePhoto.validationError", MetamapDrawables.metamap_ic_selfie_validation_error, MetamapStringIds.metamap_face_not_detected_selfie_error, MetamapStringIds.metamap_face_not_detected_selfie_description, MetamapStringIds.metamap_label_retry),
    SELFIE_PHOTO_NO_FACE("selfiePhoto.noFace", MetamapDrawables.metamap_ic_noface_selfie_error, MetamapStringIds.metamap_label_biometric_face_not_detected, MetamapStringIds.metamap_label_noface_descr_document_error, MetamapStringIds.metamap_label_retry),
    SELFIE_PHOTO_MULTIPLE_FACES("selfiePhoto.multipleFaces", MetamapDrawables.metamap_ic_selfie_multiple_faces_error, MetamapStringIds.metamap_multiple_faces_detected, MetamapStringIds.metamap_multiple_face_description, MetamapStringIds.metamap_label_retry),


    //VoiceVideo (Voice Liveness)
    VOICELIVENESS_TIMEOUT("VoiceLivenessTimeout", MetamapDrawables.metamap_ic_timeout_error, MetamapStringIds.metamap_label_timeout, MetamapStringIds.metamap_label_error_vl_timeout, MetamapStringIds.metamap_label_retry),
    /**
     * The voice-liveness no-face entry has its own description string rather than the document
     * no-face description used by the selfie entries.
     */
    VOICELIVENESS_NOFACE("voiceVideo.noFace", MetamapDrawables.metamap_ic_noface_selfie_error, MetamapStringIds.metamap_label_error_vl_noface, MetamapStringIds.metamap_label_error_vl_noface_description, MetamapStringIds.metamap_label_retry),
    VOICELIVENESS_MASK_DETECTED("voiceVideo.maskDetected", MetamapDrawables.metamap_ic_selfie_mask_error, MetamapStringIds.metamap_error_title_biometric_mask_detected, MetamapStringIds.metamap_error_desc_biometric_mask_detected, MetamapStringIds.metamap_label_retry),
    VOICELIVENESS_MULTIPLE_FACES("voiceVideo.multipleFaces", MetamapDrawables.metamap_ic_selfie_multiple_faces_error, MetamapStringIds.metamap_multiple_faces_detected, MetamapStringIds.metamap_multiple_face_description, MetamapStringIds.metamap_label_retry),

    //System
    SYSTEM_INTERNAL_ERROR("system.internalError", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry, VerificationErrorAction.RETRY, null, new ErrorDisplayState.Style()),
    /**
     * OTHER is the fallback result of findByCode for any unmatched code. Its code field is then
     * overwritten with the caller's code, so after a lookup of "foo" this constant reports "foo"
     * instead of "other".
     */
    OTHER("other", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),

    //Network related errors
    TIMEOUT("timeout", MetamapDrawables.metamap_ic_timeout_error, MetamapStringIds.metamap_label_timeout, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry, VerificationErrorAction.RETRY, null, new ErrorDisplayState.Style()),

    //Email confirmation code
    INVALID_EMAIL("emailAddressWithConfirmationCode.invalidEmail", MetamapDrawables.metamap_ic_email_verification_step, MetamapStringIds.metamap_error_title_invalid_email, MetamapStringIds.metamap_error_description_invalid_email, MetamapStringIds.metamap_label_retry),
    /**
     * The email confirmation entries each have their own title and description, all shown with the
     * same email-step icon and a retry button.
     */
    EMAIL_RESEND_LOCKED("emailAddressWithConfirmationCode.resendLocked", MetamapDrawables.metamap_ic_email_verification_step, MetamapStringIds.metamap_error_title_email_resend_locked, MetamapStringIds.metamap_error_description_email_resend_locked, MetamapStringIds.metamap_label_retry),
    EMAIL_TOO_MANY_RESENDS("emailAddressWithConfirmationCode.tooManyResends", MetamapDrawables.metamap_ic_email_verification_step, MetamapStringIds.metamap_error_title_too_many_resends, MetamapStringIds.metamap_error_description_too_many_resends, MetamapStringIds.metamap_label_retry),
    EMAIL_WRONG_CONFIRMATION_CODE("emailAddressWithConfirmationCode.wrongConfirmationCode", MetamapDrawables.metamap_ic_email_verification_step, MetamapStringIds.metamap_error_title_wrong_email_confirmation_code, MetamapStringIds.metamap_error_description_wrong_email_confirmation_code, MetamapStringIds.metamap_label_retry),
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS("emailAddressWithConfirmationCode.tooManyAttempts", MetamapDrawables.metamap_ic_email_verification_step, MetamapStringIds.metamap_error_title_email_confirmation_code_too_many_attempts, MetamapStringIds.metamap_error_description_email_confirmation_code_too_many_attempts, MetamapStringIds.metamap_label_retry),


    //Phone confirmation code
    PHONE_WRONG_CONFIRMATION_CODE("phoneNumberWithConfirmationCode.wrongConfirmationCode", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_lable_wrong_code, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    /**
     * From this entry through PHONE_RISK, the same string is passed as both title and description.
     * Only PHONE_WRONG_CONFIRMATION_CODE above has a distinct title.
     */
    PHONE_RESEND_LOCKED("phoneNumberWithConfirmationCode.resendLocked", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    PHONE_TOO_MANY_ATTEMPTS("phoneNumberWithConfirmationCode.tooManyAttempts", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    PHONE_TOO_MANY_RESENDS("phoneNumberWithConfirmationCode.tooManyResends", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    PHONE_NOT_ENOUGH_PARAMS("phoneNumberWithConfirmationCode.notEnoughParams", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    PHONE_INVALID_PHONE_NUMBER("phoneNumberWithConfirmationCode.invalidPhoneNumber", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),
    /**
     * Its code lacks the "phoneNumberWithConfirmationCode." prefix, but it still shares the phone
     * icon and the incorrect-code text with the entries above.
     */
    PHONE_RISK("phone.risk", MetamapDrawables.metamap_ic_phone, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_sms_check_code_incorrect, MetamapStringIds.metamap_label_retry),

    //Connection data
    CONNECTION_DATA_RESTRICTED("connectionData.restricted", MetamapDrawables.metamap_ic_country_restricted, MetamapStringIds.metamap_label_ip_title, MetamapStringIds.metamap_label_ip_description, MetamapStringIds.metamap_label_retry),
    /**
     * The VPN entry has a different icon and texts from the restricted-connection entry above, but
     * the same retry button and default category.
     */
    CONNECTION_DATA_VPN_DETECTED("connectionData.vpnDetected", MetamapDrawables.metamap_ic_vpn_detected, MetamapStringIds.metamap_label_vpn_title, MetamapStringIds.metamap_label_vpn_description, MetamapStringIds.metamap_label_retry),

    /**
     * This uses the full constructor to get the Style category. The action stays RETRY and no
     * detail is given.
     */
    NO_INTERNET_CONNECTION("no.internet.connection", MetamapDrawables.metamap_bg_no_connection, MetamapStringIds.metamap_label_no_internet_connection_title, MetamapStringIds.metamap_label_check_your_internet, MetamapStringIds.metamap_label_retry, VerificationErrorAction.RETRY, null, new ErrorDisplayState.Style()),

    /**
     * This is one of only two constants whose action is CLOSE, and it is paired with the close
     * label instead of retry. The other is JSON_PARSE_EXCEPTION.
     */
    SERVER_ERROR("server.error", MetamapDrawables.metamap_bg_server_error, MetamapStringIds.metamap_something_wrong_socket_title, MetamapStringIds.metamap_label_server_error_description, MetamapStringIds.metamap_label_close, VerificationErrorAction.CLOSE, null, new ErrorDisplayState.Style()),

    //Socket error
    SOCKET_ERROR("socket.error", MetamapDrawables.metamap_bg_server_error, MetamapStringIds.metamap_something_wrong_socket_title, MetamapStringIds.metamap_something_wrong_socket_message, MetamapStringIds.metamap_label_retry, VerificationErrorAction.RETRY, null, new ErrorDisplayState.Style()),

    //Network error
    NETWORK_TIMEOUT("http.request.timeout", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    /**
     * The three network-timeout codes all show the generic something-went-wrong screen. The
     * separate TIMEOUT entry shows the timeout icon and title instead.
     */
    NETWORK_CONNECT_TIMEOUT("http.connect.timeout", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),
    NETWORK_SOCKET_TIMEOUT("http.socket.timeout", MetamapDrawables.metamap_ic_error_other, MetamapStringIds.metamap_label_something_went_wrong, MetamapStringIds.metamap_please_try_again, MetamapStringIds.metamap_label_retry),

    //Json parsing error
    JSON_PARSE_EXCEPTION("json.parseException", MetamapDrawables.metamap_bg_server_error, MetamapStringIds.metamap_something_wrong_socket_title, MetamapStringIds.metamap_something_wrong_socket_message, MetamapStringIds.metamap_label_close, VerificationErrorAction.CLOSE, null, new ErrorDisplayState.Style()),

    /**
     * The semicolon ends the constant list and is required before the fields and constructors that
     * follow.
     */
    ;
    /**
     * This is a drawable resource id, fixed per constant at construction.
     */
    private final int iconRes;
    @NonNull
    private String code;
    private final int buttonRes;
    @Nullable
    private Integer detailRes = null;
    private final int descriptionRes;
    private final int titleRes;
    /**
     * This is RETRY unless a constant passes another action to the full constructor. Among the
     * shown constants, only SERVER_ERROR and JSON_PARSE_EXCEPTION do.
     */
    private final VerificationErrorAction action;
    /**
     * This holds the shared ErrorDisplayState.Default.INSTANCE for five-argument constants. The
     * six full-constructor constants instead each hold their own new ErrorDisplayState.Style
     * instance.
     */
    private final ErrorDisplayState category;

    /**
     * The full constructor stores each argument unchanged. Resource ids are not checked here
     * beyond the Android annotations.
     */
    MediaVerificationError(@NonNull String code, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descriptionRes, @StringRes int buttonRes, VerificationErrorAction action, @Nullable Integer detailRes, ErrorDisplayState category) {
        this.code = code;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonRes = buttonRes;
        this.action = action;
        this.detailRes = detailRes;
        this.category = category;
    }

    /**
     * The short constructor delegates with a RETRY action, a null detail and the default category.
     * Most constants are declared this way.
     */
    MediaVerificationError(@NonNull String code, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descriptionRes, @StringRes int buttonRes) {
        this(code, iconRes, titleRes, descriptionRes, buttonRes, VerificationErrorAction.RETRY, null, ErrorDisplayState.Default.INSTANCE);
    }


    /**
     * This returns the icon resource id set at construction.
     */
    public final int getIconRes() {
        return iconRes;
    }

    /**
     * This returns the current code, which may differ from the declared one after setCode or after
     * a fallback lookup has reassigned OTHER.
     */
    public final String getCode() {
        return code;
    }


    public final int getButtonRes() {
        return buttonRes;
    }

    /**
     * This returns null unless setDetailRes has stored a value on this constant.
     */
    @Nullable
    public final Integer getDetailRes() {
        return detailRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    /**
     * The action tells the caller what the screen's button should do: RETRY or CLOSE among the
     * shown constants.
     */
    public final VerificationErrorAction getAction() {
        return action;
    }

    /**
     * The category returned is either the shared default instance or this constant's own Style
     * object.
     */
    public final ErrorDisplayState getCategory() {
        return category;
    }

    /**
     * Changing a constant's code also changes what findByCode matches. The old code then no longer
     * finds this constant, and the new one does if no earlier constant has the same code.
     */
    public final void setCode(@NonNull String code) {
        this.code = code;
    }

    /**
     * The detail is stored on the shared constant, so it stays set for every later reader until it
     * is replaced or set back to null.
     */
    public final void setDetailRes(@Nullable Integer detailRes) {
        this.detailRes = detailRes;
    }

    /**
     * Lookup holds findByCode. Its constructor is private, so the only instance is the static
     * lookup field below.
     */
    public static final class Lookup {

        /**
         * The private constructor keeps callers on the single shared lookup instance.
         */
        private Lookup() {
        }

        // Unknown codes fall back to OTHER, which then carries the given code.
        public final MediaVerificationError findByCode(String errorCode) {
            // The result stays null when the code is null or when no constant's current code
            // equals it.
            MediaVerificationError result = null;
            // A null code skips the scan entirely and goes straight to the OTHER fallback.
            if (errorCode != null) {
                // The scan walks constants in declaration order, so when codes repeat, the earlier
                // constant wins. For example, "documentPhoto.typeMismatch" gives
                // DOCUMENT_TYPE_MISMATCH, not the reuse variant.
                for (MediaVerificationError e : MediaVerificationError.values()) {
                    // Intrinsics.areEqual is Kotlin's null-safe equality, so a constant whose code
                    // has been set to an equal string also matches here.
                    if (Intrinsics.areEqual(e.getCode(), errorCode)) {
                        result = e;
                        break;
                    }
                }
            }
            if (result != null) {
                return result;
            }
            // When the scan finds nothing, OTHER is returned. It is the same shared constant for
            // every caller.
            result = OTHER;
            // The unmatched code is written into OTHER so the caller can still read it. For
            // example, findByCode("abc") returns OTHER with getCode() equal to "abc", and a later
            // lookup of "abc" matches OTHER during the scan. For a null code, OTHER keeps whatever
            // code it last held.
            if (errorCode != null) result.setCode(errorCode);
            return result;
        }
    }

    /**
     * This is the single shared Lookup that callers use to resolve codes, as in
     * lookup.findByCode(code).
     */
    public static final Lookup lookup = new Lookup();
}
