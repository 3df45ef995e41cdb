/*
 * Pairs integer arrays with index constants. Each int[] lists fixed values for one name, and each
 * constant named Name_attribute gives the position of one entry in the Name array, so
 * Name[Name_attribute] reads that entry. Every index set runs from 0 up to one less than its
 * array's length, and within each array the values rise. As static final fields, the index ints
 * are copied into callers at compile time, while the arrays are shared objects read at run time.
 */
package com.bravirex.metamap_sdk;

public final class MetamapStyleableIds {
  /**
   * Declared ahead of its one-entry array. Index 0 selects 2130969428, the only value.
   */
  public static final int DocumentOverlayView_showCorner = 0;

  public static final int[] DocumentOverlayView = new int[] {
    2130969428
  };

  /**
   * Four entries, indexed by the four LivenessHintItem_ constants below; for example,
   * LivenessHintItem_hintIcon = 2 picks 2130969024.
   */
  public static final int[] LivenessHintItem = new int[] {
    2130969010,
    2130969011,
    2130969024,
    2130969025
  };

  public static final int LivenessHintItem_hasBottomDivider = 0;

  public static final int LivenessHintItem_hasTopDivider = 1;

  public static final int LivenessHintItem_hintIcon = 2;

  public static final int LivenessHintItem_hintText = 3;

  public static final int[] MetamapConstraintLayout = new int[] {
    2130968770
  };

  public static final int MetamapConstraintLayout_cl_state_error = 0;

  public static final int[] MetamapEditText = new int[] {
    2130969475
  };

  public static final int MetamapEditText_state_error = 0;

  public static final int[] MetamapIconButton = new int[] {
    2130969062
  };

  public static final int MetamapIconButton_isPrimary = 0;

  public static final int[] MetamapLoginButton = new int[] {
    2130968792,
    2130969544,
    2130969573
  };

  public static final int MetamapLoginButton_color = 0;

  public static final int MetamapLoginButton_text = 1;

  public static final int MetamapLoginButton_textColor = 2;

  /**
   * Thirteen entries. PassCodeView_pass_code_length takes index 0, and the twelve symbol indices
   * take 1 to 12, in the same order as the values.
   */
  public static final int[] PassCodeView = new int[] {
    2130969310,
    2130969500,
    2130969501,
    2130969502,
    2130969503,
    2130969504,
    2130969505,
    2130969506,
    2130969507,
    2130969508,
    2130969509,
    2130969510,
    2130969511
  };

  public static final int PassCodeView_pass_code_length = 0;

  public static final int PassCodeView_symbol_background_color = 1;

  public static final int PassCodeView_symbol_border_color = 2;

  public static final int PassCodeView_symbol_border_corner_radius = 3;

  public static final int PassCodeView_symbol_border_width = 4;

  public static final int PassCodeView_symbol_error_color = 5;

  public static final int PassCodeView_symbol_focus_border_color = 6;

  public static final int PassCodeView_symbol_font_family = 7;

  public static final int PassCodeView_symbol_height = 8;

  public static final int PassCodeView_symbol_text_color = 9;

  public static final int PassCodeView_symbol_text_size = 10;

  public static final int PassCodeView_symbol_width = 11;

  public static final int PassCodeView_symbols_spacing = 12;

  /**
   * Seven entries, matched by the ShimmerLayout_ indices 0 to 6.
   */
  public static final int[] ShimmerLayout = new int[] {
    2130969418,
    2130969419,
    2130969420,
    2130969421,
    2130969422,
    2130969423,
    2130969424
  };

  public static final int ShimmerLayout_shimmer_angle = 0;

  public static final int ShimmerLayout_shimmer_animation_duration = 1;

  public static final int ShimmerLayout_shimmer_auto_start = 2;

  public static final int ShimmerLayout_shimmer_color = 3;

  public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;

  public static final int ShimmerLayout_shimmer_mask_width = 5;

  public static final int ShimmerLayout_shimmer_reverse_animation = 6;

  public static final int[] TimerView = new int[] {
    2130969053,
    2130969634
  };

  public static final int TimerView_indicatorColor = 0;

  public static final int TimerView_trackColor = 1;

  /**
   * The lower-case name is used as it stands. Its index constants carry the same signature_
   * prefix; for example, signature_penSize = 3 picks 2130969319.
   */
  public static final int[] signature = new int[] {
    2130968646,
    2130968922,
    2130969318,
    2130969319
  };

  public static final int signature_backgroundColor = 0;

  public static final int signature_enableSignature = 1;

  public static final int signature_penColor = 2;

  public static final int signature_penSize = 3;
}
