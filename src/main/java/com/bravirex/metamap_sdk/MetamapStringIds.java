/*
 * Declares 625 int constants, each a public static final name bound to a fixed literal, with no
 * methods and no mutable state. The values form one unbroken run from 2131951761 to 2131952385,
 * rising by exactly one from each name to the next. The names are in ascending character-code
 * order, the order String.compareTo gives, so sorting by name and sorting by value produce the
 * same sequence. Every field is a constant variable, so other code reads these values with no
 * initializer to run and no call order to respect. Nothing here maps a value back to its name;
 * callers pick a name and use its number.
 */
package com.bravirex.metamap_sdk;

/**
 * Marked final, so no subclass can be declared. It has no instance fields or methods, so an
 * instance would carry no data and every use goes through the static names. Under Java's rules,
 * reading a constant variable does not trigger initialization of the declaring class, so there is
 * no static setup that could run in the wrong order or fail.
 */
public final class MetamapStringIds {
    /**
     * First and smallest value. Each later name equals this value plus its zero-based position in
     * the list, so a position comes back by subtraction: 2131951762 minus 2131951761 gives 1, the
     * second name. Inserting a name in its sorted place without shifting every later value would
     * break this one-step pattern.
     */
    public static final int metamap_AllowCameraMobileBlock_description = 2131951761;
    public static final int metamap_AllowCameraMobileBlock_title = 2131951762;
    /**
     * The AllowCameraMobile_ names come after the AllowCameraMobileBlock_ names because uppercase
     * B (66) precedes underscore (95) in character code.
     */
    public static final int metamap_AllowCameraMobile_description = 2131951763;
    public static final int metamap_AllowCameraMobile_title = 2131951764;
    /**
     * The AllowMicrophone names follow all four AllowCamera names because C sorts before M. The
     * same Block-before-underscore ordering repeats inside this group.
     */
    public static final int metamap_AllowMicrophoneMobileBlock_description = 2131951765;
    public static final int metamap_AllowMicrophoneMobileBlock_title = 2131951766;
    public static final int metamap_AllowMicrophoneMobile_description = 2131951767;
    public static final int metamap_AllowMicrophoneMobile_title = 2131951768;
    /**
     * The only name here whose suffix starts with uppercase L. It lands after every Allow name and
     * before all lowercase suffixes because uppercase letters precede lowercase ones in character
     * code. Its value, 2131951769, sits at offset 8 from the first value.
     */
    public static final int metamap_LivenessVoiceCapture_sayDigits = 2131951769;
    /**
     * First lowercase suffix, at offset 9. From here on, the order is plain alphabetical except
     * where an uppercase letter or an underscore appears partway through a name. Both of those
     * sort before every lowercase letter.
     */
    public static final int metamap_action_camera_permission_denied = 2131951770;
    public static final int metamap_allow_locaiton_access = 2131951771;
    public static final int metamap_approved_title_label = 2131951772;
    public static final int metamap_back_button_title = 2131951773;
    public static final int metamap_bank_account_title = 2131951774;
    public static final int metamap_baseErrorScreen_fileMatchError_description = 2131951775;
    public static final int metamap_baseErrorScreen_fileMatchError_title = 2131951776;
    public static final int metamap_btn_close = 2131951777;
    public static final int metamap_btn_resend_code = 2131951778;
    public static final int metamap_btn_title = 2131951779;
    /**
     * The button_ names follow btn_ because t sorts before u at the second letter, so the two
     * groups stay apart even though both are button texts by name.
     */
    public static final int metamap_button_lets_start = 2131951780;
    public static final int metamap_button_open_camera = 2131951781;
    public static final int metamap_button_retake = 2131951782;
    public static final int metamap_button_upload = 2131951783;
    public static final int metamap_can_proceed_verification = 2131951784;
    public static final int metamap_check_your_internet = 2131951785;
    public static final int metamap_columbia_credit_check_text = 2131951786;
    public static final int metamap_confirm_video_upload = 2131951787;
    public static final int metamap_could_not_access_location = 2131951788;
    /**
     * Start of the metamap_country_ block: 210 names with two-letter suffixes, values 2131951789
     * through 2131951998, offsets 28 to 237. The suffixes are sorted, so within this block an
     * earlier suffix always has the smaller value; for example ad is 2131951789 and ae is
     * 2131951790.
     */
    public static final int metamap_country_ad = 2131951789;
    public static final int metamap_country_ae = 2131951790;
    public static final int metamap_country_af = 2131951791;
    public static final int metamap_country_ag = 2131951792;
    public static final int metamap_country_ai = 2131951793;
    public static final int metamap_country_al = 2131951794;
    public static final int metamap_country_am = 2131951795;
    public static final int metamap_country_ao = 2131951796;
    public static final int metamap_country_ar = 2131951797;
    public static final int metamap_country_as = 2131951798;
    public static final int metamap_country_at = 2131951799;
    public static final int metamap_country_au = 2131951800;
    public static final int metamap_country_aw = 2131951801;
    public static final int metamap_country_az = 2131951802;
    public static final int metamap_country_ba = 2131951803;
    public static final int metamap_country_bb = 2131951804;
    public static final int metamap_country_bd = 2131951805;
    public static final int metamap_country_be = 2131951806;
    public static final int metamap_country_bf = 2131951807;
    public static final int metamap_country_bg = 2131951808;
    public static final int metamap_country_bh = 2131951809;
    public static final int metamap_country_bi = 2131951810;
    public static final int metamap_country_bj = 2131951811;
    public static final int metamap_country_bm = 2131951812;
    public static final int metamap_country_bn = 2131951813;
    public static final int metamap_country_bo = 2131951814;
    public static final int metamap_country_br = 2131951815;
    public static final int metamap_country_bs = 2131951816;
    public static final int metamap_country_bt = 2131951817;
    public static final int metamap_country_bw = 2131951818;
    public static final int metamap_country_by = 2131951819;
    public static final int metamap_country_bz = 2131951820;
    public static final int metamap_country_ca = 2131951821;
    public static final int metamap_country_cd = 2131951822;
    public static final int metamap_country_cf = 2131951823;
    public static final int metamap_country_cg = 2131951824;
    public static final int metamap_country_ch = 2131951825;
    public static final int metamap_country_ci = 2131951826;
    public static final int metamap_country_cl = 2131951827;
    public static final int metamap_country_cm = 2131951828;
    public static final int metamap_country_cn = 2131951829;
    public static final int metamap_country_co = 2131951830;
    public static final int metamap_country_cr = 2131951831;
    public static final int metamap_country_cu = 2131951832;
    public static final int metamap_country_cv = 2131951833;
    public static final int metamap_country_cw = 2131951834;
    public static final int metamap_country_cy = 2131951835;
    public static final int metamap_country_cz = 2131951836;
    public static final int metamap_country_de = 2131951837;
    public static final int metamap_country_dj = 2131951838;
    public static final int metamap_country_dk = 2131951839;
    public static final int metamap_country_dm = 2131951840;
    /**
     * The suffix do is a Java keyword only when it stands alone. Inside the longer identifier it
     * is legal, and the same holds for the in and is suffixes further down.
     */
    public static final int metamap_country_do = 2131951841;
    public static final int metamap_country_dz = 2131951842;
    public static final int metamap_country_ec = 2131951843;
    public static final int metamap_country_ee = 2131951844;
    public static final int metamap_country_eg = 2131951845;
    public static final int metamap_country_er = 2131951846;
    public static final int metamap_country_es = 2131951847;
    public static final int metamap_country_et = 2131951848;
    public static final int metamap_country_fi = 2131951849;
    public static final int metamap_country_fj = 2131951850;
    public static final int metamap_country_fr = 2131951851;
    public static final int metamap_country_ga = 2131951852;
    public static final int metamap_country_gb = 2131951853;
    public static final int metamap_country_gd = 2131951854;
    public static final int metamap_country_ge = 2131951855;
    public static final int metamap_country_gh = 2131951856;
    public static final int metamap_country_gm = 2131951857;
    public static final int metamap_country_gn = 2131951858;
    public static final int metamap_country_gq = 2131951859;
    public static final int metamap_country_gr = 2131951860;
    public static final int metamap_country_gt = 2131951861;
    public static final int metamap_country_gu = 2131951862;
    public static final int metamap_country_gw = 2131951863;
    public static final int metamap_country_gy = 2131951864;
    public static final int metamap_country_hk = 2131951865;
    public static final int metamap_country_hn = 2131951866;
    public static final int metamap_country_hr = 2131951867;
    public static final int metamap_country_ht = 2131951868;
    public static final int metamap_country_hu = 2131951869;
    public static final int metamap_country_id = 2131951870;
    public static final int metamap_country_ie = 2131951871;
    public static final int metamap_country_il = 2131951872;
    public static final int metamap_country_in = 2131951873;
    public static final int metamap_country_iq = 2131951874;
    public static final int metamap_country_ir = 2131951875;
    public static final int metamap_country_is = 2131951876;
    public static final int metamap_country_it = 2131951877;
    public static final int metamap_country_jm = 2131951878;
    public static final int metamap_country_jo = 2131951879;
    public static final int metamap_country_jp = 2131951880;
    public static final int metamap_country_ke = 2131951881;
    public static final int metamap_country_kg = 2131951882;
    public static final int metamap_country_kh = 2131951883;
    public static final int metamap_country_ki = 2131951884;
    public static final int metamap_country_km = 2131951885;
    public static final int metamap_country_kn = 2131951886;
    public static final int metamap_country_kp = 2131951887;
    public static final int metamap_country_kr = 2131951888;
    public static final int metamap_country_kw = 2131951889;
    public static final int metamap_country_ky = 2131951890;
    public static final int metamap_country_kz = 2131951891;
    public static final int metamap_country_la = 2131951892;
    public static final int metamap_country_lb = 2131951893;
    public static final int metamap_country_lc = 2131951894;
    public static final int metamap_country_li = 2131951895;
    public static final int metamap_country_lk = 2131951896;
    public static final int metamap_country_lr = 2131951897;
    public static final int metamap_country_ls = 2131951898;
    public static final int metamap_country_lt = 2131951899;
    public static final int metamap_country_lu = 2131951900;
    public static final int metamap_country_lv = 2131951901;
    public static final int metamap_country_ly = 2131951902;
    public static final int metamap_country_ma = 2131951903;
    public static final int metamap_country_mc = 2131951904;
    public static final int metamap_country_md = 2131951905;
    public static final int metamap_country_me = 2131951906;
    public static final int metamap_country_mf = 2131951907;
    public static final int metamap_country_mg = 2131951908;
    public static final int metamap_country_mk = 2131951909;
    public static final int metamap_country_ml = 2131951910;
    public static final int metamap_country_mm = 2131951911;
    public static final int metamap_country_mn = 2131951912;
    public static final int metamap_country_mo = 2131951913;
    public static final int metamap_country_mp = 2131951914;
    public static final int metamap_country_mr = 2131951915;
    public static final int metamap_country_mt = 2131951916;
    public static final int metamap_country_mu = 2131951917;
    public static final int metamap_country_mv = 2131951918;
    public static final int metamap_country_mw = 2131951919;
    public static final int metamap_country_mx = 2131951920;
    public static final int metamap_country_my = 2131951921;
    public static final int metamap_country_mz = 2131951922;
    public static final int metamap_country_na = 2131951923;
    public static final int metamap_country_ne = 2131951924;
    public static final int metamap_country_ng = 2131951925;
    public static final int metamap_country_ni = 2131951926;
    public static final int metamap_country_nl = 2131951927;
    public static final int metamap_country_no = 2131951928;
    public static final int metamap_country_np = 2131951929;
    public static final int metamap_country_nr = 2131951930;
    public static final int metamap_country_nu = 2131951931;
    public static final int metamap_country_nz = 2131951932;
    public static final int metamap_country_om = 2131951933;
    public static final int metamap_country_pa = 2131951934;
    public static final int metamap_country_pe = 2131951935;
    public static final int metamap_country_pg = 2131951936;
    public static final int metamap_country_ph = 2131951937;
    public static final int metamap_country_pk = 2131951938;
    public static final int metamap_country_pl = 2131951939;
    public static final int metamap_country_pr = 2131951940;
    public static final int metamap_country_ps = 2131951941;
    public static final int metamap_country_pt = 2131951942;
    public static final int metamap_country_py = 2131951943;
    public static final int metamap_country_qa = 2131951944;
    public static final int metamap_country_ro = 2131951945;
    public static final int metamap_country_rs = 2131951946;
    public static final int metamap_country_ru = 2131951947;
    public static final int metamap_country_rw = 2131951948;
    public static final int metamap_country_sa = 2131951949;
    public static final int metamap_country_sb = 2131951950;
    public static final int metamap_country_sc = 2131951951;
    public static final int metamap_country_sd = 2131951952;
    public static final int metamap_country_se = 2131951953;
    public static final int metamap_country_sg = 2131951954;
    public static final int metamap_country_si = 2131951955;
    public static final int metamap_country_sk = 2131951956;
    public static final int metamap_country_sl = 2131951957;
    public static final int metamap_country_sm = 2131951958;
    public static final int metamap_country_sn = 2131951959;
    public static final int metamap_country_so = 2131951960;
    public static final int metamap_country_sr = 2131951961;
    public static final int metamap_country_ss = 2131951962;
    public static final int metamap_country_st = 2131951963;
    public static final int metamap_country_sv = 2131951964;
    public static final int metamap_country_sy = 2131951965;
    public static final int metamap_country_sz = 2131951966;
    public static final int metamap_country_tc = 2131951967;
    public static final int metamap_country_td = 2131951968;
    public static final int metamap_country_tg = 2131951969;
    public static final int metamap_country_th = 2131951970;
    public static final int metamap_country_tj = 2131951971;
    public static final int metamap_country_tl = 2131951972;
    public static final int metamap_country_tm = 2131951973;
    public static final int metamap_country_tn = 2131951974;
    public static final int metamap_country_to = 2131951975;
    public static final int metamap_country_tr = 2131951976;
    public static final int metamap_country_tt = 2131951977;
    public static final int metamap_country_tv = 2131951978;
    public static final int metamap_country_tw = 2131951979;
    public static final int metamap_country_tz = 2131951980;
    public static final int metamap_country_ua = 2131951981;
    public static final int metamap_country_ug = 2131951982;
    public static final int metamap_country_us = 2131951983;
    public static final int metamap_country_uy = 2131951984;
    public static final int metamap_country_uz = 2131951985;
    public static final int metamap_country_va = 2131951986;
    public static final int metamap_country_vc = 2131951987;
    public static final int metamap_country_ve = 2131951988;
    public static final int metamap_country_vi = 2131951989;
    public static final int metamap_country_vn = 2131951990;
    public static final int metamap_country_vu = 2131951991;
    public static final int metamap_country_ws = 2131951992;
    public static final int metamap_country_xk = 2131951993;
    public static final int metamap_country_ye = 2131951994;
    public static final int metamap_country_yt = 2131951995;
    public static final int metamap_country_za = 2131951996;
    public static final int metamap_country_zm = 2131951997;
    /**
     * Last country entry, at offset 237. The next name starts with cp, which follows co, so the
     * run continues at 2131951999 with no gap.
     */
    public static final int metamap_country_zw = 2131951998;
    /**
     * Seven metamap_cpf_ names, offsets 238 to 244. button_skip_submit comes before button_submit
     * because k sorts before u.
     */
    public static final int metamap_cpf_button_skip_submit = 2131951999;
    public static final int metamap_cpf_button_submit = 2131952000;
    public static final int metamap_cpf_dialog_button = 2131952001;
    public static final int metamap_cpf_dialog_description = 2131952002;
    public static final int metamap_cpf_dialog_title = 2131952003;
    public static final int metamap_cpf_error_label_title = 2131952004;
    public static final int metamap_cpf_requirement_description = 2131952005;
    /**
     * Privacy_Notice and Privacy_Policy come before text_label because uppercase P sorts before
     * lowercase t. text_label_2 follows text_label as the longer string sharing the same prefix.
     */
    public static final int metamap_credit_check_Privacy_Notice = 2131952006;
    public static final int metamap_credit_check_Privacy_Policy = 2131952007;
    public static final int metamap_credit_check_text_label = 2131952008;
    public static final int metamap_credit_check_text_label_2 = 2131952009;
    public static final int metamap_credit_check_title_label = 2131952010;
    /**
     * customInput sorts before custom_input because uppercase I (73) precedes underscore (95). A
     * lowercase i (105) would have placed it after.
     */
    public static final int metamap_customInput_taxpayerNumber_error_invalidCPF = 2131952011;
    public static final int metamap_custom_input_title = 2131952012;
    public static final int metamap_device_rooted = 2131952013;
    public static final int metamap_document_error_message_duplicate_input = 2131952014;
    public static final int metamap_document_photo_blurry_title = 2131952015;
    public static final int metamap_document_too_small_title = 2131952016;
    public static final int metamap_document_well_lit = 2131952017;
    public static final int metamap_does_photo_look_okay = 2131952018;
    public static final int metamap_does_the_video_look_okay = 2131952019;
    public static final int metamap_dynamicinput_patter_match_error = 2131952020;
    public static final int metamap_e_sign_attach_document = 2131952021;
    public static final int metamap_e_sign_uploadDocument_massage = 2131952022;
    /**
     * The email_ names sort by their next word (error, otp, verification), so values follow
     * spelling and not the order in which any screen might show them.
     */
    public static final int metamap_email_error_resend_locked = 2131952023;
    public static final int metamap_email_otp_verification_title = 2131952024;
    public static final int metamap_email_verification_label = 2131952025;
    public static final int metamap_email_verification_placeholder = 2131952026;
    public static final int metamap_email_verification_subtitle = 2131952027;
    public static final int metamap_email_verification_title = 2131952028;
    public static final int metamap_enable_location_desc = 2131952029;
    /**
     * error_attempts_ is the first of a long run of error_ names, taking 2131952030. Each
     * following error_ name is one higher, through error_too_small_image_title at 2131952049.
     */
    public static final int metamap_error_attempts_to_enter_code_have_been_exhausted = 2131952030;
    /**
     * error_desc_biometric_mask_detected sorts ahead of every error_description_ name because,
     * where the two first differ, underscore (95) comes before r (114).
     */
    public static final int metamap_error_desc_biometric_mask_detected = 2131952031;
    public static final int metamap_error_description_email_confirmation_code_too_many_attempts = 2131952032;
    public static final int metamap_error_description_email_resend_locked = 2131952033;
    public static final int metamap_error_description_invalid_email = 2131952034;
    public static final int metamap_error_description_too_many_resends = 2131952035;
    public static final int metamap_error_description_wrong_email_confirmation_code = 2131952036;
    public static final int metamap_error_heading_document_obstructed = 2131952037;
    /**
     * The two error_heading_ names come after the error_description_ names because h follows d.
     * They are separated by value from their error_message_ counterparts, which start at
     * 2131952040.
     */
    public static final int metamap_error_heading_duplicate_document_upload_detected = 2131952038;
    public static final int metamap_error_invalid_phone_number = 2131952039;
    public static final int metamap_error_message_document_obstructed = 2131952040;
    public static final int metamap_error_message_wrong_multi_custom_doc_file_format = 2131952041;
    public static final int metamap_error_pdf_transformation = 2131952042;
    public static final int metamap_error_title_biometric_mask_detected = 2131952043;
    public static final int metamap_error_title_email_confirmation_code_too_many_attempts = 2131952044;
    public static final int metamap_error_title_email_resend_locked = 2131952045;
    public static final int metamap_error_title_invalid_email = 2131952046;
    public static final int metamap_error_title_too_many_resends = 2131952047;
    public static final int metamap_error_title_wrong_email_confirmation_code = 2131952048;
    public static final int metamap_error_too_small_image_title = 2131952049;
    public static final int metamap_face_detection_title_label = 2131952050;
    public static final int metamap_face_not_detected_selfie_description = 2131952051;
    public static final int metamap_face_not_detected_selfie_error = 2131952052;
    public static final int metamap_grant_location_access = 2131952053;
    public static final int metamap_hardware_error_desc = 2131952054;
    public static final int metamap_hardware_error_heading = 2131952055;
    public static final int metamap_hint_email_submission_fragment = 2131952056;
    public static final int metamap_hint_type_here = 2131952057;
    public static final int metamap_how_to_record_the_video_selfie = 2131952058;
    public static final int metamap_invalid_email_error_message_email_submission_fragment = 2131952059;
    public static final int metamap_invalid_full_name_format = 2131952060;
    /**
     * Start of the metamap_label_ block, the largest group here: 230 names, values 2131952061
     * through 2131952290, offsets 300 to 529. Worked check: 2131952061 minus 2131951761 is 300,
     * matching the 300 names that precede it.
     */
    public static final int metamap_label_accept = 2131952061;
    public static final int metamap_label_agreement = 2131952062;
    public static final int metamap_label_ai_now_analyzing_selfie = 2131952063;
    public static final int metamap_label_ai_now_analyzing_video = 2131952064;
    /**
     * allCountries comes before allow_access because uppercase C sorts before lowercase o.
     */
    public static final int metamap_label_allCountries = 2131952065;
    public static final int metamap_label_allow_access = 2131952066;
    public static final int metamap_label_allow_access_your_camera = 2131952067;
    public static final int metamap_label_allow_camera_access = 2131952068;
    public static final int metamap_label_allow_microphone_access = 2131952069;
    public static final int metamap_label_and = 2131952070;
    /**
     * attachFile_title comes before attach_file because uppercase F precedes underscore, and both
     * come before attempt_left because c sorts before e.
     */
    public static final int metamap_label_attachFile_title = 2131952071;
    public static final int metamap_label_attach_file = 2131952072;
    public static final int metamap_label_attempt_left = 2131952073;
    public static final int metamap_label_back_side = 2131952074;
    public static final int metamap_label_bank_statement = 2131952075;
    /**
     * biometricVerification_title precedes the biometric_ names because uppercase V (86) sorts
     * before underscore (95).
     */
    public static final int metamap_label_biometricVerification_title = 2131952076;
    public static final int metamap_label_biometric_face_not_detected = 2131952077;
    public static final int metamap_label_biometric_found_issues = 2131952078;
    public static final int metamap_label_biometric_step = 2131952079;
    public static final int metamap_label_cancel = 2131952080;
    public static final int metamap_label_cancel_button = 2131952081;
    public static final int metamap_label_cannot_access_camera = 2131952082;
    public static final int metamap_label_check_your_internet = 2131952083;
    public static final int metamap_label_choose = 2131952084;
    public static final int metamap_label_choose_your_language = 2131952085;
    public static final int metamap_label_close = 2131952086;
    public static final int metamap_label_completed_verification_welcome_back = 2131952087;
    public static final int metamap_label_confirm_selection = 2131952088;
    public static final int metamap_label_congrats = 2131952089;
    public static final int metamap_label_connection_slow = 2131952090;
    public static final int metamap_label_continue = 2131952091;
    public static final int metamap_label_continue_verification = 2131952092;
    public static final int metamap_label_country = 2131952093;
    public static final int metamap_label_country_mismatch_error_description = 2131952094;
    public static final int metamap_label_country_mismatch_error_title = 2131952095;
    public static final int metamap_label_did_not_look_at_camera = 2131952096;
    public static final int metamap_label_did_not_make_circles = 2131952097;
    public static final int metamap_label_did_you_make_circles = 2131952098;
    /**
     * The doc_ names come before document because underscore sorts before u. The three doc_
     * entries therefore take 2131952099 to 2131952101, and document follows at 2131952102.
     */
    public static final int metamap_label_doc_face_not_detected = 2131952099;
    public static final int metamap_label_doc_omit_continue = 2131952100;
    public static final int metamap_label_doc_text_not_detected = 2131952101;
    public static final int metamap_label_document = 2131952102;
    public static final int metamap_label_document_badText_error_description = 2131952103;
    public static final int metamap_label_document_badText_error_title = 2131952104;
    public static final int metamap_label_document_blurryText_error_description = 2131952105;
    public static final int metamap_label_document_blurryText_error_title = 2131952106;
    public static final int metamap_label_document_countryMismatch_error_description = 2131952107;
    public static final int metamap_label_document_countryMismatch_error_title = 2131952108;
    public static final int metamap_label_document_cropped_description = 2131952109;
    public static final int metamap_label_document_image_cropped_error_description = 2131952110;
    public static final int metamap_label_document_image_cropped_error_title = 2131952111;
    public static final int metamap_label_document_mrz_error_description = 2131952112;
    public static final int metamap_label_document_noFace_error_description = 2131952113;
    public static final int metamap_label_document_noFace_error_title = 2131952114;
    public static final int metamap_label_document_out_of_frame = 2131952115;
    public static final int metamap_label_document_step = 2131952116;
    public static final int metamap_label_document_typeMismatch_error_description = 2131952117;
    public static final int metamap_label_document_typeMismatch_error_title = 2131952118;
    /**
     * All values are distinct, so any set of these names can serve as case labels in one switch
     * statement. Two equal constants in the same switch would be a compile error.
     */
    public static final int metamap_label_done = 2131952119;
    public static final int metamap_label_drivers_license = 2131952120;
    public static final int metamap_label_email_submission_fragment = 2131952121;
    public static final int metamap_label_email_validation_action = 2131952122;
    public static final int metamap_label_enter_code = 2131952123;
    public static final int metamap_label_error_creds_title = 2131952124;
    public static final int metamap_label_error_vl_noface = 2131952125;
    public static final int metamap_label_error_vl_noface_description = 2131952126;
    public static final int metamap_label_error_vl_timeout = 2131952127;
    public static final int metamap_label_exit = 2131952128;
    public static final int metamap_label_fetching_location = 2131952129;
    public static final int metamap_label_file_button = 2131952130;
    public static final int metamap_label_finish = 2131952131;
    public static final int metamap_label_front_side = 2131952132;
    public static final int metamap_label_full_name_placeholder = 2131952133;
    public static final int metamap_label_gallery = 2131952134;
    public static final int metamap_label_go_to_settings = 2131952135;
    public static final int metamap_label_how_does_video_look = 2131952136;
    public static final int metamap_label_i_confirm = 2131952137;
    public static final int metamap_label_ip_description = 2131952138;
    public static final int metamap_label_ip_description_optional = 2131952139;
    public static final int metamap_label_ip_title = 2131952140;
    public static final int metamap_label_is_photo_clear = 2131952141;
    public static final int metamap_label_is_selfie_clear_and_not_blurry = 2131952142;
    public static final int metamap_label_large_image_error = 2131952143;
    public static final int metamap_label_loading_liveness_title = 2131952144;
    public static final int metamap_label_loading_your_verification = 2131952145;
    public static final int metamap_label_location_validation_action = 2131952146;
    public static final int metamap_label_make_circles_with_nose = 2131952147;
    public static final int metamap_label_make_sure_face_is_visible = 2131952148;
    public static final int metamap_label_make_sure_picture_is_clear = 2131952149;
    public static final int metamap_label_make_sure_you_own_id = 2131952150;
    public static final int metamap_label_national_id = 2131952151;
    public static final int metamap_label_next = 2131952152;
    public static final int metamap_label_no_internet_connection_title = 2131952153;
    public static final int metamap_label_no_retake = 2131952154;
    /**
     * nodocument_ follows no_internet_ and no_retake because underscore sorts before d.
     */
    public static final int metamap_label_nodocument_error_description = 2131952155;
    public static final int metamap_label_nodocument_error_title = 2131952156;
    public static final int metamap_label_noface_descr_document_error = 2131952157;
    public static final int metamap_label_noface_document_error = 2131952158;
    public static final int metamap_label_notext_descr_document_error = 2131952159;
    public static final int metamap_label_notext_document_error = 2131952160;
    public static final int metamap_label_of = 2131952161;
    public static final int metamap_label_old_agreement = 2131952162;
    public static final int metamap_label_openPDF = 2131952163;
    public static final int metamap_label_or = 2131952164;
    public static final int metamap_label_otp_success = 2131952165;
    public static final int metamap_label_out_of_space_error_description = 2131952166;
    public static final int metamap_label_out_of_space_error_title = 2131952167;
    /**
     * The page, part_of and passport names sort by their third letter (g, r, s), giving values
     * 2131952168, 2131952169 and 2131952170.
     */
    public static final int metamap_label_page = 2131952168;
    public static final int metamap_label_part_of_esign_liveness = 2131952169;
    public static final int metamap_label_passport = 2131952170;
    public static final int metamap_label_pdf_transformation_failed = 2131952171;
    public static final int metamap_label_photolibrary_button = 2131952172;
    public static final int metamap_label_physical_error_description = 2131952173;
    public static final int metamap_label_physical_error_title = 2131952174;
    public static final int metamap_label_please_confirm_documents_available = 2131952175;
    public static final int metamap_label_please_move_to_reachable_area = 2131952176;
    public static final int metamap_label_por_document_bills_descr = 2131952177;
    public static final int metamap_label_por_document_bills_title = 2131952178;
    public static final int metamap_label_por_document_contains_descr = 2131952179;
    public static final int metamap_label_por_document_contains_title = 2131952180;
    public static final int metamap_label_por_document_validity = 2131952181;
    public static final int metamap_label_por_type_hint_title = 2131952182;
    public static final int metamap_label_position_your_face_in_center = 2131952183;
    public static final int metamap_label_poweredby = 2131952184;
    public static final int metamap_label_privacy_notice = 2131952185;
    public static final int metamap_label_proof_of_address = 2131952186;
    public static final int metamap_label_provide_following_documents = 2131952187;
    public static final int metamap_label_provide_one_of_these_documents = 2131952188;
    public static final int metamap_label_read_text_while_recording = 2131952189;
    public static final int metamap_label_record_a_short_selfie_video = 2131952190;
    public static final int metamap_label_record_video = 2131952191;
    public static final int metamap_label_repeat_biometric_test = 2131952192;
    public static final int metamap_label_resend = 2131952193;
    public static final int metamap_label_retry = 2131952194;
    public static final int metamap_label_search = 2131952195;
    public static final int metamap_label_select_country = 2131952196;
    public static final int metamap_label_select_country_of_document = 2131952197;
    public static final int metamap_label_select_document = 2131952198;
    public static final int metamap_label_select_image_larger_then = 2131952199;
    public static final int metamap_label_select_image_smaller_then = 2131952200;
    public static final int metamap_label_select_language = 2131952201;
    public static final int metamap_label_select_province = 2131952202;
    public static final int metamap_label_select_region = 2131952203;
    public static final int metamap_label_select_state_of_document = 2131952204;
    /**
     * selected_country comes after every select_ name because underscore sorts before e. It
     * therefore takes 2131952205, after select_state_of_document at 2131952204.
     */
    public static final int metamap_label_selected_country = 2131952205;
    public static final int metamap_label_selected_image_decoding_error = 2131952206;
    public static final int metamap_label_selfie = 2131952207;
    public static final int metamap_label_selfie_step_description = 2131952208;
    public static final int metamap_label_selfie_video_step = 2131952209;
    public static final int metamap_label_server_error_description = 2131952210;
    public static final int metamap_label_server_error_title = 2131952211;
    public static final int metamap_label_sign = 2131952212;
    public static final int metamap_label_signature_centerTitle = 2131952213;
    public static final int metamap_label_signature_description = 2131952214;
    public static final int metamap_label_signature_first_description = 2131952215;
    public static final int metamap_label_signature_name = 2131952216;
    public static final int metamap_label_signature_subtitle = 2131952217;
    public static final int metamap_label_signature_title = 2131952218;
    public static final int metamap_label_skip = 2131952219;
    public static final int metamap_label_skip_cutomDocument = 2131952220;
    public static final int metamap_label_small_image_error = 2131952221;
    public static final int metamap_label_sms_check_action = 2131952222;
    public static final int metamap_label_sms_check_button = 2131952223;
    public static final int metamap_label_sms_check_code_incorrect = 2131952224;
    public static final int metamap_label_sms_check_noattemps = 2131952225;
    public static final int metamap_label_sms_check_noattemps_subtitle = 2131952226;
    public static final int metamap_label_sms_check_resend_android = 2131952227;
    public static final int metamap_label_sms_check_resend_button = 2131952228;
    public static final int metamap_label_sms_check_sent = 2131952229;
    public static final int metamap_label_sms_check_title = 2131952230;
    /**
     * A class compiled against these constants stores its own copy of each value it uses. Editing
     * a value here changes nothing in such a class until that class is recompiled.
     */
    public static final int metamap_label_something_went_wrong = 2131952231;
    public static final int metamap_label_start = 2131952232;
    public static final int metamap_label_stay_in_screen = 2131952233;
    public static final int metamap_label_step_can_take_little_longer = 2131952234;
    public static final int metamap_label_stop = 2131952235;
    public static final int metamap_label_suggested_countries = 2131952236;
    public static final int metamap_label_take_a_selfie = 2131952237;
    public static final int metamap_label_take_photo = 2131952238;
    public static final int metamap_label_tap_start_recording = 2131952239;
    public static final int metamap_label_thanks_for_verify = 2131952240;
    public static final int metamap_label_this_happened_because = 2131952241;
    public static final int metamap_label_timeout = 2131952242;
    public static final int metamap_label_to_get_verified_you_will_need_to = 2131952243;
    public static final int metamap_label_touch_signature_clear = 2131952244;
    public static final int metamap_label_touch_signature_message = 2131952245;
    public static final int metamap_label_touch_signature_sign = 2131952246;
    public static final int metamap_label_touch_signature_title = 2131952247;
    public static final int metamap_label_try_again = 2131952248;
    public static final int metamap_label_unexpected_error = 2131952249;
    public static final int metamap_label_unsaved_changes = 2131952250;
    public static final int metamap_label_unsupported_api = 2131952251;
    public static final int metamap_label_upload_photos_proving_your_identity = 2131952252;
    public static final int metamap_label_upload_successful = 2131952253;
    /**
     * The uploading names follow upload_successful because underscore sorts before i.
     */
    public static final int metamap_label_uploading = 2131952254;
    public static final int metamap_label_uploading_selfie = 2131952255;
    public static final int metamap_label_uploading_video = 2131952256;
    public static final int metamap_label_uploading_your = 2131952257;
    public static final int metamap_label_user_terms = 2131952258;
    public static final int metamap_label_user_terms_and_cond = 2131952259;
    public static final int metamap_label_user_terms_and_privacy_notice = 2131952260;
    public static final int metamap_label_utility_bill = 2131952261;
    public static final int metamap_label_verify_me = 2131952262;
    public static final int metamap_label_verify_your_identity = 2131952263;
    public static final int metamap_label_version_not_supported = 2131952264;
    public static final int metamap_label_video = 2131952265;
    public static final int metamap_label_video_agreement = 2131952266;
    public static final int metamap_label_video_is_clear = 2131952267;
    /**
     * video_kyc_instruction_1 and _2 are consecutive, at 2131952268 and 2131952269. The name
     * ending in instruction_3 sits under the lable_ prefix at 2131952300, so the three are not one
     * contiguous run.
     */
    public static final int metamap_label_video_kyc_instruction_1 = 2131952268;
    public static final int metamap_label_video_kyc_instruction_2 = 2131952269;
    public static final int metamap_label_video_step_another = 2131952270;
    public static final int metamap_label_video_step_description = 2131952271;
    public static final int metamap_label_voiceliveness_title = 2131952272;
    public static final int metamap_label_vpn_description = 2131952273;
    public static final int metamap_label_vpn_description_optional = 2131952274;
    public static final int metamap_label_vpn_title = 2131952275;
    /**
     * Five want_to_exit names are consecutive, 2131952276 to 2131952280. The bare name comes first
     * as the shortest string with that prefix, and want_to_leave follows because e sorts before l.
     */
    public static final int metamap_label_want_to_exit = 2131952276;
    public static final int metamap_label_want_to_exit_newmay = 2131952277;
    public static final int metamap_label_want_to_exit_no_document = 2131952278;
    public static final int metamap_label_want_to_exit_smth_else = 2131952279;
    public static final int metamap_label_want_to_exit_wont_upload = 2131952280;
    public static final int metamap_label_want_to_leave_verification = 2131952281;
    public static final int metamap_label_we_supported_these_languages = 2131952282;
    public static final int metamap_label_welcome_back = 2131952283;
    public static final int metamap_label_went_to_fast = 2131952284;
    public static final int metamap_label_yes_i_did_two_circles = 2131952285;
    public static final int metamap_label_yes_picture_is_clear = 2131952286;
    public static final int metamap_label_yes_selfie_is_clear = 2131952287;
    public static final int metamap_label_you_are_aggreed = 2131952288;
    public static final int metamap_label_you_are_done = 2131952289;
    /**
     * Last metamap_label_ entry, at offset 529.
     */
    public static final int metamap_label_you_will_lose_all_uploaded_information = 2131952290;
    /**
     * The metamap_lable_ names come after every metamap_label_ name: the prefixes first differ at
     * the fourth letter, where e sorts before l. This group holds 11 names, 2131952291 through
     * 2131952301.
     */
    public static final int metamap_lable_no_attempt_left = 2131952291;
    public static final int metamap_lable_ok = 2131952292;
    public static final int metamap_lable_open_setings_app = 2131952293;
    public static final int metamap_lable_proceed_verification = 2131952294;
    public static final int metamap_lable_select_locaiton_services = 2131952295;
    public static final int metamap_lable_select_privacy = 2131952296;
    public static final int metamap_lable_stable_GP_signal = 2131952297;
    public static final int metamap_lable_start_recording = 2131952298;
    public static final int metamap_lable_trun_on_location_services = 2131952299;
    public static final int metamap_lable_video_kyc_instruction_3 = 2131952300;
    public static final int metamap_lable_wrong_code = 2131952301;
    /**
     * metamap_lebal_ follows the lable_ group because a sorts before e at the second letter. It is
     * a single name at 2131952302.
     */
    public static final int metamap_lebal_completed_reusage = 2131952302;
    public static final int metamap_location_disabled_desc = 2131952303;
    public static final int metamap_location_disabled_desc_never_ask_again = 2131952304;
    public static final int metamap_location_fetch_timeout_error_screen_heading = 2131952305;
    public static final int metamap_location_fetch_timeout_error_screen_message = 2131952306;
    public static final int metamap_location_intelligence_gps_dialog_message = 2131952307;
    public static final int metamap_location_not_enabled = 2131952308;
    public static final int metamap_location_service_off_popup_title = 2131952309;
    public static final int metamap_location_service_off_popup_title_for_iPad = 2131952310;
    public static final int metamap_message_back_button_disabled = 2131952311;
    /**
     * The doubled metamap_metamap_ prefix sorts as written, after message because s precedes t at
     * the third letter. Its value continues the run at 2131952312.
     */
    public static final int metamap_metamap_customInput_taxpayerNumber_placeholder = 2131952312;
    public static final int metamap_multiple_face_description = 2131952313;
    /**
     * multiple_face_description comes before multiple_faces_detected because underscore sorts
     * before s.
     */
    public static final int metamap_multiple_faces_detected = 2131952314;
    public static final int metamap_no_face_detection_document_title = 2131952315;
    public static final int metamap_no_more_attempt_left_subtitle = 2131952316;
    public static final int metamap_no_more_attempt_left_title = 2131952317;
    public static final int metamap_no_retake = 2131952318;
    public static final int metamap_open_location_settings = 2131952319;
    public static final int metamap_otp_verification_subtitle = 2131952320;
    public static final int metamap_payroll_account_title = 2131952321;
    public static final int metamap_phone_otp_verification_title = 2131952322;
    public static final int metamap_phone_verification_label = 2131952323;
    public static final int metamap_phone_verification_placeholder = 2131952324;
    public static final int metamap_phone_verification_subtitle = 2131952325;
    public static final int metamap_phone_verification_title = 2131952326;
    public static final int metamap_please_allow_location_access = 2131952327;
    public static final int metamap_please_pronounce_the_following_numbers = 2131952328;
    public static final int metamap_please_try_again = 2131952329;
    public static final int metamap_por_options_selector_hint = 2131952330;
    public static final int metamap_por_warning_label = 2131952331;
    public static final int metamap_position_your_face_video = 2131952332;
    public static final int metamap_primary_action_title_email_submission_fragment = 2131952333;
    public static final int metamap_proceed_without_location = 2131952334;
    public static final int metamap_reuse_document_incorrect_country_error_message = 2131952335;
    public static final int metamap_reuse_document_sidemismatch_error_heading = 2131952336;
    public static final int metamap_reuse_document_sidemismatch_error_message = 2131952337;
    public static final int metamap_say_these_numbers_out_loud = 2131952338;
    /**
     * The select_por_ hints run first, fourth, second (bank_statement, then utility_bill), third,
     * which is alphabetical by spelling. Value order here does not match the order the words name.
     */
    public static final int metamap_select_por_first_hint = 2131952339;
    public static final int metamap_select_por_fourth_hint = 2131952340;
    public static final int metamap_select_por_second_hint_bank_statement = 2131952341;
    public static final int metamap_select_por_second_hint_utility_bill = 2131952342;
    public static final int metamap_select_por_third_hint = 2131952343;
    /**
     * selfieVideoSteps_ comes after select_por_ because c sorts before f at the fourth letter of
     * the suffix.
     */
    public static final int metamap_selfieVideoSteps_mobileStart_button = 2131952344;
    public static final int metamap_selfieVideoSteps_record_description = 2131952345;
    public static final int metamap_skip_back_alert_button_text = 2131952346;
    public static final int metamap_skip_back_alert_description = 2131952347;
    public static final int metamap_skip_step = 2131952348;
    public static final int metamap_slowly_make_two_circles_with_your_nose = 2131952349;
    public static final int metamap_something_wrong_socket_message = 2131952350;
    public static final int metamap_something_wrong_socket_title = 2131952351;
    public static final int metamap_start_recording_the_video_selfie = 2131952352;
    public static final int metamap_subtitle_camera_permission_denied = 2131952353;
    public static final int metamap_subtitle_custominput_preview = 2131952354;
    public static final int metamap_subtitle_custominput_preview_back = 2131952355;
    public static final int metamap_subtitle_custominput_preview_front = 2131952356;
    public static final int metamap_subtitle_custominput_rational = 2131952357;
    public static final int metamap_subtitle_email_submission_fragment = 2131952358;
    public static final int metamap_subtitle_microphone_permission_denied = 2131952359;
    public static final int metamap_subtitle_prefix_email_verification = 2131952360;
    public static final int metamap_thankyou_providing_location = 2131952361;
    public static final int metamap_title_camera_permission_denied = 2131952362;
    public static final int metamap_title_custominput_back = 2131952363;
    public static final int metamap_title_custominput_front = 2131952364;
    public static final int metamap_title_custominput_preview_fullImage = 2131952365;
    public static final int metamap_title_email_submission_fragment = 2131952366;
    public static final int metamap_title_email_verification_fragment = 2131952367;
    /**
     * The names from title_english to title_turkish span 2131952368 to 2131952378, eleven values.
     * One of them belongs to title_microphone_permission_denied, which sorts between italian and
     * polish and takes 2131952372.
     */
    public static final int metamap_title_english = 2131952368;
    public static final int metamap_title_french = 2131952369;
    public static final int metamap_title_german = 2131952370;
    public static final int metamap_title_italian = 2131952371;
    public static final int metamap_title_microphone_permission_denied = 2131952372;
    public static final int metamap_title_polish = 2131952373;
    public static final int metamap_title_portuguese = 2131952374;
    public static final int metamap_title_russian = 2131952375;
    public static final int metamap_title_spanish = 2131952376;
    public static final int metamap_title_thai = 2131952377;
    public static final int metamap_title_turkish = 2131952378;
    public static final int metamap_unexpected_error_document_title = 2131952379;
    public static final int metamap_uploading_your_video = 2131952380;
    public static final int metamap_when_done_press_the_stop_button = 2131952381;
    public static final int metamap_work_account_title = 2131952382;
    public static final int metamap_yes_upload = 2131952383;
    public static final int metamap_your_photo_is_being_uploaded = 2131952384;
    /**
     * Last and largest value, 2131952385, at offset 624, so the class holds 625 names. All values
     * are positive and below Integer.MAX_VALUE (2147483647), leaving 15531262 below the int limit.
     * Each literal therefore compiles as a plain int with no long suffix or narrowing cast.
     */
    public static final int metamap_your_video_is_being_uploaded = 2131952385;
}
