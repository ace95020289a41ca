/*
 * Holds int ids for integer resources, all sharing package 0x7f and type byte 0x0c, for code that
 * reads configured numbers such as durations, counts and weights through the resource system. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * changed value here has no effect on callers compiled earlier until they are rebuilt. The private
 * constructor limits the class to static use.
 */
package com.eldevan.hopper_ui.views;

public final class R$integer {
  /**
   * The field holds an id, not the integer setting; the setting comes from passing the id to the
   * resources, e.g. getInteger(abc_config_activityDefaultDur) reads whatever value is stored under
   * entry 0x0000.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0c0000;

  public static final int abc_config_activityShortDur = 0x7f0c0001;

  /**
   * Entry numbers are not contiguous (0x0001 is followed by 0x0003), so an id cannot be derived by
   * counting fields.
   */
  public static final int app_bar_elevation_anim_duration = 0x7f0c0003;

  public static final int bottom_sheet_slide_duration = 0x7f0c0004;

  public static final int cancel_button_image_alpha = 0x7f0c0005;

  public static final int config_tooltipAnimTime = 0x7f0c0007;

  public static final int design_snackbar_text_max_lines = 0x7f0c000A;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000B;

  public static final int fontWeightBold = 0x7f0c000E;

  public static final int fontWeightNormal = 0x7f0c000F;

  public static final int fontWeightSemiBold = 0x7f0c0010;

  public static final int google_play_services_version = 0x7f0c0011;

  public static final int hide_password_duration = 0x7f0c0012;

  public static final int m3_btn_anim_delay_ms = 0x7f0c0014;

  public static final int m3_btn_anim_duration_ms = 0x7f0c0015;

  public static final int m3_card_anim_delay_ms = 0x7f0c0016;

  public static final int m3_card_anim_duration_ms = 0x7f0c0017;

  public static final int m3_chip_anim_duration = 0x7f0c0018;

  /**
   * The number in a name is not the field's value: m3_sys_motion_duration_100 holds 0x7f0c0019.
   * Names are ordered as text, so _1000 (entry 0x001A) sits before _150 (entry 0x001B).
   */
  public static final int m3_sys_motion_duration_100 = 0x7f0c0019;

  public static final int m3_sys_motion_duration_1000 = 0x7f0c001A;

  public static final int m3_sys_motion_duration_150 = 0x7f0c001B;

  public static final int m3_sys_motion_duration_200 = 0x7f0c001C;

  public static final int m3_sys_motion_duration_250 = 0x7f0c001D;

  public static final int m3_sys_motion_duration_300 = 0x7f0c001E;

  public static final int m3_sys_motion_duration_350 = 0x7f0c001F;

  public static final int m3_sys_motion_duration_400 = 0x7f0c0020;

  public static final int m3_sys_motion_duration_450 = 0x7f0c0021;

  public static final int m3_sys_motion_duration_50 = 0x7f0c0022;

  public static final int m3_sys_motion_duration_500 = 0x7f0c0023;

  public static final int m3_sys_motion_duration_550 = 0x7f0c0024;

  public static final int m3_sys_motion_duration_600 = 0x7f0c0025;

  public static final int m3_sys_motion_duration_700 = 0x7f0c0026;

  public static final int m3_sys_motion_duration_800 = 0x7f0c0027;

  public static final int m3_sys_motion_duration_900 = 0x7f0c0028;

  public static final int m3_sys_motion_path = 0x7f0c0029;

  public static final int material_motion_duration_long_1 = 0x7f0c002A;

  public static final int material_motion_duration_long_2 = 0x7f0c002B;

  public static final int material_motion_duration_medium_1 = 0x7f0c002C;

  public static final int material_motion_duration_medium_2 = 0x7f0c002D;

  public static final int material_motion_duration_short_1 = 0x7f0c002E;

  public static final int material_motion_duration_short_2 = 0x7f0c002F;

  public static final int material_motion_path = 0x7f0c0030;

  public static final int mtrl_badge_max_character_count = 0x7f0c0031;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0c0032;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0c0033;

  public static final int mtrl_calendar_header_orientation = 0x7f0c0034;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0c0035;

  public static final int mtrl_calendar_year_selector_span = 0x7f0c0036;

  public static final int mtrl_card_anim_delay_ms = 0x7f0c0037;

  public static final int mtrl_card_anim_duration_ms = 0x7f0c0038;

  public static final int mtrl_chip_anim_duration = 0x7f0c0039;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c003A;

  /**
   * These three ids are consecutive (entries 0x003B, 0x003C, 0x003D), but each still needs a
   * resource lookup to yield its stored integer.
   */
  public static final int mtrl_view_gone = 0x7f0c003B;

  public static final int mtrl_view_invisible = 0x7f0c003C;

  public static final int mtrl_view_visible = 0x7f0c003D;

  public static final int show_password_duration = 0x7f0c003E;

  public static final int status_bar_notification_info_maxnum = 0x7f0c003F;

  private R$integer() {}
}
