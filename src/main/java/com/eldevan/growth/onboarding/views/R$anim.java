/*
 * Holds the integer IDs of the app's animation resources, one public static final int per entry,
 * for platform calls that take an animation resource ID. Nothing here runs: callers read the
 * constants, and the platform resolves each ID against the packaged resource table. Every value
 * must therefore stay equal to the ID that table assigns.
 */
package com.eldevan.growth.onboarding.views;

public final class R$anim {
  /**
   * Read as bytes, 0x7f is the application package and 0x01 is the type byte, which every field in
   * this class shares. The low 16 bits, 0x0000 here, are the entry index, and the next field,
   * abc_fade_out, is entry 0x0001.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int activity_close_enter = 0x7f01000c;

  public static final int activity_close_exit = 0x7f01000d;

  public static final int activity_open_enter = 0x7f01000e;

  public static final int activity_open_exit = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  /**
   * Entries jump from 0x1b to 0x1e here, and again later from 0x21 to 0x24. IDs are not
   * consecutive, so no code should derive one by adding to another.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f01001e;

  public static final int design_bottom_sheet_slide_out = 0x7f01001f;

  public static final int design_snackbar_in = 0x7f010020;

  public static final int design_snackbar_out = 0x7f010021;

  /**
   * fade_in and abc_fade_in are distinct entries with distinct IDs (0x24 versus 0x00), so choosing
   * one over the other loads a different resource.
   */
  public static final int fade_in = 0x7f010024;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01002a;

  public static final int interpolator_accelerate_quart = 0x7f010030;

  public static final int interpolator_decelerate_quart = 0x7f010031;

  public static final int interpolator_decelerate_quint = 0x7f010032;

  public static final int interpolator_fast_out_slow_in = 0x7f010033;

  public static final int interpolator_linear = 0x7f010034;

  public static final int interpolator_linear_out_slow_in = 0x7f010035;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01003b;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01003c;

  public static final int mtrl_card_lowers_interpolator = 0x7f01003d;

  public static final int no_op = 0x7f010042;

  /**
   * null_ is an ordinary nonzero ID like the rest, so it is not the platform's 0 that means no
   * resource.
   */
  public static final int null_ = 0x7f010043;

  public static final int partial_fade_out = 0x7f010045;

  public static final int partial_slide_down = 0x7f010046;

  public static final int partial_slide_up = 0x7f010047;

  public static final int slide_in_bottom = 0x7f01004a;

  public static final int slide_in_right = 0x7f01004b;

  public static final int slide_out_bottom = 0x7f01004c;

  public static final int slide_out_right = 0x7f01004d;

  public static final int takeover_close_enter = 0x7f01004e;

  public static final int takeover_close_exit = 0x7f01004f;

  public static final int takeover_open_enter = 0x7f010050;

  public static final int takeover_open_exit = 0x7f010051;

  /**
   * The private constructor stops instantiation, so the class serves only as a namespace for its
   * constants.
   */
  private R$anim() {}
}
