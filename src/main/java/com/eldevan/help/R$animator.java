/*
 * Holds the integer resource IDs of animator resources, which AnimatorInflater turns into Animator
 * or StateListAnimator objects at runtime. Every field is a static final int compile-time constant
 * with the shared prefix 0x7f02, so only the low 16 bits tell the entries apart.
 */
package com.eldevan.help;

public final class R$animator {
  /**
   * This first value is 0x7f020001, which is entry index 1 rather than 0. Don't treat these IDs as
   * a zero-based range or use them as array indices.
   */
  public static final int design_appbar_state_list_animator = 0x7f020001;

  public static final int design_fab_hide_motion_spec = 0x7f020002;

  public static final int design_fab_show_motion_spec = 0x7f020003;

  public static final int fragment_close_enter = 0x7f020004;

  public static final int fragment_close_exit = 0x7f020005;

  public static final int fragment_fade_enter = 0x7f020006;

  public static final int fragment_fade_exit = 0x7f020007;

  public static final int fragment_open_enter = 0x7f020008;

  public static final int fragment_open_exit = 0x7f020009;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f02000a;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000c;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;

  public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000e;

  public static final int m3_btn_state_list_anim = 0x7f02000f;

  public static final int m3_card_elevated_state_list_anim = 0x7f020010;

  public static final int m3_card_state_list_anim = 0x7f020011;

  public static final int m3_chip_state_list_anim = 0x7f020012;

  public static final int m3_elevated_chip_state_list_anim = 0x7f020013;

  public static final int mtrl_btn_state_list_anim = 0x7f020014;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020015;

  public static final int mtrl_card_state_list_anim = 0x7f020016;

  public static final int mtrl_chip_state_list_anim = 0x7f020017;

  /**
   * The IDs from 0x7f020018 through 0x7f020020 run consecutively, but that adjacency carries no
   * meaning. Look up each resource by its own field.
   */
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020018;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020019;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001a;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001b;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f02001c;

  public static final int mtrl_fab_hide_motion_spec = 0x7f02001d;

  public static final int mtrl_fab_show_motion_spec = 0x7f02001e;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001f;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020020;

  /**
   * The private constructor keeps the class from being instantiated, so only its static fields are
   * used.
   */
  private R$animator() {
  }
}
