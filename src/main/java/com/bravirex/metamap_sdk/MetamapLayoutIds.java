/*
 * Defines sixty-nine integer constants, one per name. The values rise by exactly one from each
 * constant to the next, in the same order as the names, which is sorted, so no two constants share
 * a value. Every field is a static final int, so the Java compiler copies each value into the
 * classes that read it. A changed value here therefore reaches callers only after they are
 * recompiled too.
 */
package com.bravirex.metamap_sdk;

public final class MetamapLayoutIds {
  /**
   * Lowest value of the run. Any other constant equals this value plus its position in the list,
   * so metamap_fragment_base_error, the sixth, is 2131558474 + 5 = 2131558479.
   */
  public static final int metamap_activity_verification = 2131558474;

  public static final int metamap_alert_dialog = 2131558475;

  public static final int metamap_cpf_edit_text = 2131558476;

  public static final int metamap_error_layout = 2131558477;

  /**
   * The metamap_fragment_ names start here and run without a gap up to
   * metamap_fragment_web_verification at 2131558526, forty-nine values in all.
   */
  public static final int metamap_fragment_attempts_exhausted = 2131558478;

  public static final int metamap_fragment_base_error = 2131558479;

  public static final int metamap_fragment_country_pick = 2131558480;

  public static final int metamap_fragment_cpf_entry = 2131558481;

  public static final int metamap_fragment_data_prefetch = 2131558482;

  public static final int metamap_fragment_document_camera = 2131558483;

  public static final int metamap_fragment_document_consent = 2131558484;

  public static final int metamap_fragment_document_hint = 2131558485;

  public static final int metamap_fragment_document_preview = 2131558486;

  public static final int metamap_fragment_document_upload = 2131558487;

  public static final int metamap_fragment_e_sign = 2131558488;

  public static final int metamap_fragment_e_sign_host = 2131558489;

  public static final int metamap_fragment_email_submission = 2131558490;

  public static final int metamap_fragment_email_verification = 2131558491;

  public static final int metamap_fragment_exit = 2131558492;

  public static final int metamap_fragment_ip_country_restricted = 2131558493;

  public static final int metamap_fragment_liveness = 2131558494;

  public static final int metamap_fragment_liveness_preview = 2131558495;

  public static final int metamap_fragment_location_fetch_timeout_error = 2131558496;

  public static final int metamap_fragment_login_button = 2131558497;

  public static final int metamap_fragment_permission_denial_info = 2131558498;

  public static final int metamap_fragment_phone_input = 2131558499;

  public static final int metamap_fragment_por_hint = 2131558500;

  public static final int metamap_fragment_rationale = 2131558501;

  public static final int metamap_fragment_required_document = 2131558502;

  public static final int metamap_fragment_select_country = 2131558503;

  public static final int metamap_fragment_select_dialing_code = 2131558504;

  public static final int metamap_fragment_select_document = 2131558505;

  public static final int metamap_fragment_select_language = 2131558506;

  public static final int metamap_fragment_select_por_type = 2131558507;

  public static final int metamap_fragment_selfie_hint = 2131558508;

  public static final int metamap_fragment_selfie_preview = 2131558509;

  public static final int metamap_fragment_selfie_upload = 2131558510;

  public static final int metamap_fragment_sign_notepad = 2131558511;

  public static final int metamap_fragment_sms_input = 2131558512;

  public static final int metamap_fragment_start_verification = 2131558513;

  public static final int metamap_fragment_take_selfie = 2131558514;

  public static final int metamap_fragment_verified = 2131558515;

  public static final int metamap_fragment_verify_location = 2131558516;

  public static final int metamap_fragment_video_kyc_rationale = 2131558517;

  public static final int metamap_fragment_video_kyc_upload = 2131558518;

  public static final int metamap_fragment_video_liveness_hint = 2131558519;

  public static final int metamap_fragment_video_upload = 2131558520;

  /**
   * videokyc_camera sorts after video_upload because the underscore comes before the letter k in
   * character order, which keeps the one-step run in name order.
   */
  public static final int metamap_fragment_videokyc_camera = 2131558521;

  public static final int metamap_fragment_videokyc_preview = 2131558522;

  public static final int metamap_fragment_voice_liveness = 2131558523;

  public static final int metamap_fragment_voice_liveness_hint = 2131558524;

  public static final int metamap_fragment_vpn_detected = 2131558525;

  public static final int metamap_fragment_web_verification = 2131558526;

  /**
   * The item names follow straight after the fragment block, so this first one is 2131558526 + 1,
   * and the eleven metamap_item_ constants end at 2131558537.
   */
  public static final int metamap_item_country_pick = 2131558527;

  public static final int metamap_item_document = 2131558528;

  public static final int metamap_item_language = 2131558529;

  public static final int metamap_item_pdf_document = 2131558530;

  public static final int metamap_item_phone_code = 2131558531;

  public static final int metamap_item_por_type = 2131558532;

  public static final int metamap_item_required_documents = 2131558533;

  public static final int metamap_item_verification_preview_big = 2131558534;

  public static final int metamap_item_verification_preview_mid = 2131558535;

  public static final int metamap_item_verification_preview_small = 2131558536;

  public static final int metamap_item_verification_preview_small_horizontal = 2131558537;

  /**
   * The remaining names continue from the item block, still one apart.
   */
  public static final int metamap_liveness_hint_item = 2131558538;

  public static final int metamap_location_fetching_dialog = 2131558539;

  public static final int metamap_spinner_por_type = 2131558540;

  public static final int metamap_video_progress_with_timer = 2131558541;

  /**
   * Highest value: 2131558474 + 68 = 2131558542, one past metamap_video_progress_with_timer.
   */
  public static final int metamap_widget_metamap_toolbar = 2131558542;
}
