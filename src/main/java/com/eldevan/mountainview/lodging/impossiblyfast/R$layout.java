/*
 * Holds int identifiers for layout resources, each a public static final field whose value names
 * one layout entry in the 0x7f0e range. The fields are independent constants with no shared state
 * and no required call order. A value here is only an identifier and has to be resolved through a
 * resource lookup before any view exists. Values rise in the alphabetical order of the names but
 * jump over many low halves, for example from 0x001b to 0x009f, so one layout's identifier cannot
 * be derived from another's.
 */
package com.eldevan.mountainview.lodging.impossiblyfast;

public final class R$layout {
  /**
   * Decimal 2130706432 + 14 × 65536 = 2131623936, the lowest value in the class. Every other field
   * is strictly larger, so no two layouts share an identifier. Because the value is inlined at
   * compile time, callers built against an older value keep it until they are rebuilt.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  public static final int abc_action_bar_up_container = 0x7f0e0001;

  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  public static final int abc_action_menu_layout = 0x7f0e0003;

  public static final int abc_action_mode_bar = 0x7f0e0004;

  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  public static final int abc_activity_chooser_view = 0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  public static final int abc_alert_dialog_material = 0x7f0e0009;

  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  public static final int abc_dialog_title_material = 0x7f0e000c;

  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  public static final int abc_screen_content_include = 0x7f0e0014;

  public static final int abc_screen_simple = 0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  public static final int abc_screen_toolbar = 0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  /**
   * The low half jumps from 0x001b on the field above to 0x009f here. The skipped identifiers have
   * no name in this class, so code must not assume a field exists for every value in the range.
   */
  public static final int calendar_day = 0x7f0e009f;

  public static final int calendar_month = 0x7f0e00a0;

  public static final int clicks_overlay = 0x7f0e00b0;

  public static final int colored_calendar_day = 0x7f0e00b1;

  public static final int custom_dialog = 0x7f0e00c5;

  public static final int data_bindings = 0x7f0e00c6;

  public static final int design_bottom_navigation_item = 0x7f0e00c7;

  public static final int design_bottom_sheet_dialog = 0x7f0e00c8;

  public static final int design_layout_snackbar = 0x7f0e00c9;

  public static final int design_layout_snackbar_include = 0x7f0e00ca;

  public static final int design_layout_tab_icon = 0x7f0e00cb;

  public static final int design_layout_tab_text = 0x7f0e00cc;

  public static final int design_menu_item_action_area = 0x7f0e00cd;

  public static final int design_navigation_item = 0x7f0e00ce;

  public static final int design_navigation_item_header = 0x7f0e00cf;

  public static final int design_navigation_item_separator = 0x7f0e00d0;

  public static final int design_navigation_item_subheader = 0x7f0e00d1;

  public static final int design_navigation_menu = 0x7f0e00d2;

  public static final int design_navigation_menu_item = 0x7f0e00d3;

  public static final int design_text_input_end_icon = 0x7f0e00d4;

  public static final int design_text_input_start_icon = 0x7f0e00d5;

  public static final int fragment_loading = 0x7f0e0108;

  public static final int ime_base_split_test_activity = 0x7f0e013a;

  public static final int ime_secondary_split_test_activity = 0x7f0e013b;

  public static final int input_method_extract_view = 0x7f0e0141;

  public static final int item_search_error = 0x7f0e01db;

  /**
   * Three name families follow in sort order, m3_, material_ and mtrl_, spanning 0x025e to 0x02a0,
   * with one jump from 0x0272 to 0x0283. Similar names stay separate entries: m3_alert_dialog
   * (0x025e), material_alert_dialog (0x0262) and mtrl_alert_dialog (0x0283) are three distinct
   * identifiers.
   */
  public static final int m3_alert_dialog = 0x7f0e025e;

  public static final int m3_alert_dialog_actions = 0x7f0e025f;

  public static final int m3_alert_dialog_title = 0x7f0e0260;

  public static final int m3_auto_complete_simple_item = 0x7f0e0261;

  public static final int material_alert_dialog = 0x7f0e0262;

  public static final int material_alert_dialog_buttons_default = 0x7f0e0263;

  public static final int material_alert_dialog_buttons_stacked = 0x7f0e0264;

  public static final int material_chip_input_combo = 0x7f0e0265;

  public static final int material_clock_display = 0x7f0e0266;

  public static final int material_clock_display_divider = 0x7f0e0267;

  public static final int material_clock_period_toggle = 0x7f0e0268;

  public static final int material_clock_period_toggle_land = 0x7f0e0269;

  public static final int material_clockface_textview = 0x7f0e026a;

  public static final int material_clockface_view = 0x7f0e026b;

  public static final int material_radial_view_group = 0x7f0e026c;

  public static final int material_textinput_timepicker = 0x7f0e026d;

  public static final int material_time_chip = 0x7f0e026e;

  public static final int material_time_input = 0x7f0e026f;

  public static final int material_timepicker = 0x7f0e0270;

  public static final int material_timepicker_dialog = 0x7f0e0271;

  public static final int material_timepicker_textinput_display = 0x7f0e0272;

  public static final int mtrl_alert_dialog = 0x7f0e0283;

  public static final int mtrl_alert_dialog_actions = 0x7f0e0284;

  public static final int mtrl_alert_dialog_title = 0x7f0e0285;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e0286;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0287;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0288;

  public static final int mtrl_auto_complete_simple_item = 0x7f0e0289;

  public static final int mtrl_calendar_day = 0x7f0e028a;

  public static final int mtrl_calendar_day_of_week = 0x7f0e028b;

  public static final int mtrl_calendar_days_of_week = 0x7f0e028c;

  public static final int mtrl_calendar_horizontal = 0x7f0e028d;

  public static final int mtrl_calendar_month = 0x7f0e028e;

  public static final int mtrl_calendar_month_labeled = 0x7f0e028f;

  public static final int mtrl_calendar_month_navigation = 0x7f0e0290;

  public static final int mtrl_calendar_months = 0x7f0e0291;

  public static final int mtrl_calendar_vertical = 0x7f0e0292;

  public static final int mtrl_calendar_year = 0x7f0e0293;

  public static final int mtrl_layout_snackbar = 0x7f0e0294;

  public static final int mtrl_layout_snackbar_include = 0x7f0e0295;

  public static final int mtrl_navigation_rail_item = 0x7f0e0296;

  public static final int mtrl_picker_actions = 0x7f0e0297;

  public static final int mtrl_picker_dialog = 0x7f0e0298;

  public static final int mtrl_picker_fullscreen = 0x7f0e0299;

  public static final int mtrl_picker_header_dialog = 0x7f0e029a;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e029b;

  public static final int mtrl_picker_header_selection_text = 0x7f0e029c;

  public static final int mtrl_picker_header_title_text = 0x7f0e029d;

  public static final int mtrl_picker_header_toggle = 0x7f0e029e;

  public static final int mtrl_picker_text_input_date = 0x7f0e029f;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e02a0;

  /**
   * Numbering continues directly from 0x02a0 to 0x02a1 and 0x02a2, then skips to 0x02a9 and later
   * to 0x02ae, so even adjacent fields may not be one apart.
   */
  public static final int notification_action = 0x7f0e02a1;

  public static final int notification_action_tombstone = 0x7f0e02a2;

  public static final int notification_template_custom_big = 0x7f0e02a9;

  public static final int notification_template_icon_group = 0x7f0e02aa;

  public static final int notification_template_part_chronometer = 0x7f0e02ae;

  public static final int notification_template_part_time = 0x7f0e02af;

  public static final int running_bunny_dialog = 0x7f0e02da;

  public static final int running_bunny_progress = 0x7f0e02db;

  public static final int select_dialog_item_material = 0x7f0e02de;

  public static final int select_dialog_multichoice_material = 0x7f0e02df;

  public static final int select_dialog_singlechoice_material = 0x7f0e02e0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e02f1;

  /**
   * Names starting with test_ are ordinary public fields like the rest, with consecutive values
   * 0x02ff to 0x0309, and any code that can see this class can read them.
   */
  public static final int test_action_chip = 0x7f0e02ff;

  public static final int test_chip_zero_corner_radius = 0x7f0e0300;

  public static final int test_design_checkbox = 0x7f0e0301;

  public static final int test_design_radiobutton = 0x7f0e0302;

  public static final int test_exposed_dropdown_menu = 0x7f0e0303;

  public static final int test_navigation_bar_item_layout = 0x7f0e0304;

  public static final int test_reflow_chipgroup = 0x7f0e0305;

  public static final int test_toolbar = 0x7f0e0306;

  public static final int test_toolbar_custom_background = 0x7f0e0307;

  public static final int test_toolbar_elevation = 0x7f0e0308;

  public static final int test_toolbar_surface = 0x7f0e0309;

  public static final int text_view_with_line_height_from_appearance = 0x7f0e030a;

  public static final int text_view_with_line_height_from_layout = 0x7f0e030b;

  public static final int text_view_with_line_height_from_style = 0x7f0e030c;

  public static final int text_view_with_theme_line_height = 0x7f0e030d;

  public static final int text_view_without_line_height = 0x7f0e030e;

  /**
   * Distinct from abc_screen_toolbar (0x0017) and test_toolbar (0x0306); only 0x0310 refers to
   * this entry, so pick the field by its exact name.
   */
  public static final int toolbar = 0x7f0e0310;

  /**
   * The view_ entries run from 0x0318 to 0x037a with frequent gaps, for example 0x0318 here and
   * then 0x031b, so each one is reachable only through its own field.
   */
  public static final int view_announcement_banner = 0x7f0e0318;

  public static final int view_announcement_row = 0x7f0e031b;

  public static final int view_badge_with_icon = 0x7f0e031c;

  public static final int view_date_selector = 0x7f0e032c;

  public static final int view_date_selector_state = 0x7f0e032d;

  public static final int view_detailed_itemized_item = 0x7f0e032e;

  public static final int view_feature_upsell = 0x7f0e0333;

  public static final int view_flat_announcement_banner = 0x7f0e0336;

  public static final int view_info_action = 0x7f0e033a;

  public static final int view_itemized_item = 0x7f0e033e;

  public static final int view_legacy_banner = 0x7f0e0340;

  public static final int view_line_item = 0x7f0e0341;

  public static final int view_loadable_cta = 0x7f0e0344;

  public static final int view_one_swipe_choice_item = 0x7f0e034b;

  public static final int view_one_swipe_info_card_item = 0x7f0e034c;

  public static final int view_one_swipe_message = 0x7f0e034d;

  public static final int view_one_swipe_takeover = 0x7f0e034e;

  public static final int view_range_slider = 0x7f0e035c;

  /**
   * The _2d entry is a separate identifier, 0x035d, one above view_range_slider at 0x035c;
   * view_slider and view_slider_2d pair up the same way at 0x036f and 0x0370.
   */
  public static final int view_range_slider_2d = 0x7f0e035d;

  public static final int view_simple_banner = 0x7f0e036c;

  public static final int view_slider = 0x7f0e036f;

  public static final int view_slider_2d = 0x7f0e0370;

  public static final int view_swipe_button = 0x7f0e0377;

  public static final int view_tooltip = 0x7f0e037a;

  /**
   * Highest value in the class: 0x7f0e038d, which is 2131623936 + 909 = 2131624845 in decimal.
   */
  public static final int weekdays_header = 0x7f0e038d;

  /**
   * Private so the class is never instantiated; being final as well, it is used only through its
   * static fields.
   */
  private R$layout() {}
}
