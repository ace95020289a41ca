/*
 * Maps string names to int constants. Each field is literal-initialized, so javac inlines it into
 * every reader, and each class that reads a value must be recompiled to see a change to it. Values
 * rise strictly in declaration order from 0x7f140001, so each is unique in this class, but they
 * come in short unbroken runs separated by jumps. Some names, such as
 * material_clock_display_divider, also appear in R$layout with a different value.
 */
package com.eldevan.mountainview.impossiblyfast.pagination;

public final class R$string {
  /**
   * The abc_ run is unbroken from 0x7f140001 to 0x7f14001b, so a field's value is 0x7f140000 plus
   * its one-based position: abc_capital_off is seventh and holds 0x7f140007.
   */
  public static final int abc_action_bar_home_description = 0x7f140001;

  public static final int abc_action_bar_up_description = 0x7f140002;

  public static final int abc_action_menu_overflow_description = 0x7f140003;

  public static final int abc_action_mode_done = 0x7f140004;

  public static final int abc_activity_chooser_view_see_all = 0x7f140005;

  public static final int abc_activitychooserview_choose_application = 0x7f140006;

  public static final int abc_capital_off = 0x7f140007;

  public static final int abc_capital_on = 0x7f140008;

  /**
   * The nine shortcut label fields, alt through sym, sit on the consecutive values 0x7f140009
   * through 0x7f140011 and follow alphabetical order.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f140009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f14000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f14000c;

  public static final int abc_menu_function_shortcut_label = 0x7f14000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f14000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f14000f;

  public static final int abc_menu_space_shortcut_label = 0x7f140010;

  public static final int abc_menu_sym_shortcut_label = 0x7f140011;

  public static final int abc_prepend_shortcut_label = 0x7f140012;

  public static final int abc_search_hint = 0x7f140013;

  public static final int abc_searchview_description_clear = 0x7f140014;

  public static final int abc_searchview_description_query = 0x7f140015;

  public static final int abc_searchview_description_search = 0x7f140016;

  public static final int abc_searchview_description_submit = 0x7f140017;

  public static final int abc_searchview_description_voice = 0x7f140018;

  public static final int abc_shareactionprovider_share_with = 0x7f140019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;

  public static final int abc_toolbar_collapse_description = 0x7f14001b;

  /**
   * The first jump in this class, from 0x7f14001b to 0x7f140060, followed by 0x7f140062 for the
   * next field, so even adjacent names can skip a value.
   */
  public static final int androidx_startup = 0x7f140060;

  public static final int appbar_scrolling_view_behavior = 0x7f140062;

  /**
   * bottom_sheet_behavior and bottomsheet_action_expand_halfway are separate fields one value
   * apart, told apart only by the underscore in the name.
   */
  public static final int bottom_sheet_behavior = 0x7f1400af;

  public static final int bottomsheet_action_expand_halfway = 0x7f1400b0;

  /**
   * Three consecutive character_counter_ values, 0x7f140172 to 0x7f140174, followed by isolated
   * values for chip_text and clear_text_end_icon_content_description.
   */
  public static final int character_counter_content_description = 0x7f140172;

  public static final int character_counter_overflowed_content_description = 0x7f140173;

  public static final int character_counter_pattern = 0x7f140174;

  public static final int chip_text = 0x7f140186;

  public static final int clear_text_end_icon_content_description = 0x7f14019a;

  public static final int error_icon_content_description = 0x7f140296;

  public static final int exposed_dropdown_menu_content_description = 0x7f1402f6;

  /**
   * These two behavior fields continue the run that exposed_dropdown_menu_content_description
   * begins at 0x7f1402f6.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f1402f7;

  public static final int fab_transformation_sheet_behavior = 0x7f1402f8;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1403a6;

  public static final int icon_content_description = 0x7f14041d;

  public static final int item_view_role_description = 0x7f14046d;

  public static final int label = 0x7f1404ec;

  /**
   * The m3_ fields form one unbroken run of fifteen values, 0x7f14052a through 0x7f140538. None of
   * them overlaps the material_ run, which starts at 0x7f140549.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f14052a;

  public static final int m3_ref_typeface_brand_regular = 0x7f14052b;

  public static final int m3_ref_typeface_plain_medium = 0x7f14052c;

  public static final int m3_ref_typeface_plain_regular = 0x7f14052d;

  public static final int m3_sys_motion_easing_emphasized = 0x7f14052e;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f14052f;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140530;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f140531;

  public static final int m3_sys_motion_easing_legacy = 0x7f140532;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140533;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f140534;

  public static final int m3_sys_motion_easing_linear = 0x7f140535;

  public static final int m3_sys_motion_easing_standard = 0x7f140536;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140537;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140538;

  /**
   * R$layout has a field with this same name holding 0x7f0e0267, so the two values cannot be
   * swapped for each other, and code must name the class it means.
   */
  public static final int material_clock_display_divider = 0x7f140549;

  public static final int material_clock_toggle_content_description = 0x7f14054a;

  public static final int material_hour_selection = 0x7f14054b;

  public static final int material_hour_suffix = 0x7f14054c;

  public static final int material_minute_selection = 0x7f14054d;

  public static final int material_minute_suffix = 0x7f14054e;

  /**
   * These material_motion_easing_ fields resemble the m3_sys_motion_easing_ names above but are
   * separate constants with values of their own.
   */
  public static final int material_motion_easing_accelerated = 0x7f14054f;

  public static final int material_motion_easing_decelerated = 0x7f140550;

  public static final int material_motion_easing_emphasized = 0x7f140551;

  public static final int material_motion_easing_linear = 0x7f140552;

  public static final int material_motion_easing_standard = 0x7f140553;

  public static final int material_slider_range_end = 0x7f140554;

  public static final int material_slider_range_start = 0x7f140555;

  public static final int material_timepicker_am = 0x7f140556;

  public static final int material_timepicker_clock_mode_description = 0x7f140557;

  public static final int material_timepicker_hour = 0x7f140558;

  public static final int material_timepicker_minute = 0x7f140559;

  public static final int material_timepicker_pm = 0x7f14055a;

  public static final int material_timepicker_select_time = 0x7f14055b;

  public static final int material_timepicker_text_input_mode_description = 0x7f14055c;

  /**
   * After a jump from 0x7f14055c, the mtrl_ run is unbroken from 0x7f1405a6 to 0x7f1405c9.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1405a6;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1405a7;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1405a8;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1405a9;

  public static final int mtrl_picker_a11y_next_month = 0x7f1405aa;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1405ab;

  public static final int mtrl_picker_announce_current_selection = 0x7f1405ac;

  public static final int mtrl_picker_cancel = 0x7f1405ad;

  public static final int mtrl_picker_confirm = 0x7f1405ae;

  public static final int mtrl_picker_date_header_selected = 0x7f1405af;

  public static final int mtrl_picker_date_header_title = 0x7f1405b0;

  public static final int mtrl_picker_date_header_unselected = 0x7f1405b1;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1405b2;

  public static final int mtrl_picker_invalid_format = 0x7f1405b3;

  public static final int mtrl_picker_invalid_format_example = 0x7f1405b4;

  public static final int mtrl_picker_invalid_format_use = 0x7f1405b5;

  public static final int mtrl_picker_invalid_range = 0x7f1405b6;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1405b7;

  public static final int mtrl_picker_out_of_range = 0x7f1405b8;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1405b9;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1405ba;

  public static final int mtrl_picker_range_header_selected = 0x7f1405bb;

  public static final int mtrl_picker_range_header_title = 0x7f1405bc;

  public static final int mtrl_picker_range_header_unselected = 0x7f1405bd;

  public static final int mtrl_picker_save = 0x7f1405be;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1405bf;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1405c0;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1405c1;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1405c2;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1405c3;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1405c4;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1405c5;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1405c6;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1405c7;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1405c8;

  public static final int mtrl_timepicker_confirm = 0x7f1405c9;

  /**
   * After the mtrl_ run ends at 0x7f1405c9, the values jump to 0x7f140664. The four path_password_
   * fields below then resume at 0x7f14066c and are consecutive.
   */
  public static final int password_toggle_content_description = 0x7f140664;

  public static final int path_password_eye = 0x7f14066c;

  public static final int path_password_eye_mask_strike_through = 0x7f14066d;

  public static final int path_password_eye_mask_visible = 0x7f14066e;

  public static final int path_password_strike_through = 0x7f14066f;

  /**
   * The last two fields have isolated values, 0x7f1407c3 and 0x7f140889;
   * status_bar_notification_info_overflow holds the largest value in the class.
   */
  public static final int search_menu_title = 0x7f1407c3;

  public static final int status_bar_notification_info_overflow = 0x7f140889;

  /**
   * The only constructor is private and empty, so the class cannot be instantiated from outside
   * and serves just as a holder for the constants.
   */
  private R$string() {}
}
