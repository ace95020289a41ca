/*
 * Holds the int identifiers of Android animation resources, one static final field per name, so
 * view code can pass a field such as fade_in to the platform calls that load an animation instead
 * of naming a file. Each field has a constant initializer, so Java copies the number into every
 * class that reads it, and a value changed here is not seen by those classes until they are
 * recompiled. Every value in this class is distinct and they rise in declaration order. The
 * private constructor leaves the class as a namespace for the fields only.
 */
package com.eldevan.payments.view;

public final class R$anim {
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  public static final int activity_close_enter = 2130771980;

  public static final int activity_close_exit = 2130771981;

  public static final int activity_open_enter = 2130771982;

  public static final int activity_open_exit = 2130771983;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

  /**
   * The numbering skips here, from 2130771995 on the field above to 2130771998, so a field's value
   * cannot be computed from its position or from a neighbour plus one; always read the field
   * itself.
   */
  public static final int design_bottom_sheet_slide_in = 2130771998;

  public static final int design_bottom_sheet_slide_out = 2130771999;

  public static final int design_snackbar_in = 2130772000;

  public static final int design_snackbar_out = 2130772001;

  public static final int dispose_center_balloon_library = 2130772002;

  public static final int elastic_center_balloon_library = 2130772003;

  public static final int fade_in = 2130772004;

  public static final int fade_in_balloon_library = 2130772005;

  /**
   * Another gap: fade_in_balloon_library is 2130772005 and this field is 2130772008, with no field
   * in this class holding the two values between.
   */
  public static final int fade_out_balloon_library = 2130772008;

  public static final int fragment_fast_out_extra_slow_in = 2130772010;

  public static final int heartbeat_bottom_balloon_library = 2130772011;

  public static final int heartbeat_center_balloon_library = 2130772012;

  public static final int heartbeat_left_balloon_library = 2130772013;

  public static final int heartbeat_right_balloon_library = 2130772014;

  public static final int heartbeat_top_balloon_library = 2130772015;

  public static final int interpolator_accelerate_quart = 2130772016;

  public static final int interpolator_decelerate_quart = 2130772017;

  public static final int interpolator_decelerate_quint = 2130772018;

  public static final int interpolator_fast_out_slow_in = 2130772019;

  public static final int interpolator_linear = 2130772020;

  public static final int interpolator_linear_out_slow_in = 2130772021;

  /**
   * Values jump from 2130772021 on interpolator_linear_out_slow_in to 2130772027 here, so the
   * interpolator_* run and the mtrl_* run are not adjacent.
   */
  public static final int mtrl_bottom_sheet_slide_in = 2130772027;

  public static final int mtrl_bottom_sheet_slide_out = 2130772028;

  public static final int mtrl_card_lowers_interpolator = 2130772029;

  /**
   * Yet another skip, from 2130772029 to 2130772034; code that loops over a numeric range of these
   * IDs would land on values no field in this class names.
   */
  public static final int no_op = 2130772034;

  /**
   * Like every field here, null_ is distinct within this class; the null_ fields in the array and
   * font classes hold other numbers, so they are not interchangeable.
   */
  public static final int null_ = 2130772035;

  public static final int overshoot_center_balloon_library = 2130772036;

  public static final int partial_fade_out = 2130772037;

  public static final int partial_slide_down = 2130772038;

  public static final int partial_slide_up = 2130772039;

  public static final int show_down_center_balloon_library = 2130772040;

  public static final int show_up_center_balloon_library = 2130772041;

  public static final int slide_in_bottom = 2130772042;

  public static final int slide_in_right = 2130772043;

  public static final int slide_out_bottom = 2130772044;

  public static final int slide_out_right = 2130772045;

  public static final int takeover_close_enter = 2130772046;

  public static final int takeover_close_exit = 2130772047;

  public static final int takeover_open_enter = 2130772048;

  public static final int takeover_open_exit = 2130772049;

  /**
   * Private and empty, so no instance can be made outside the class and every use goes through the
   * static fields.
   */
  private R$anim() {}
}
