/*
 * Declares the integer IDs through which layout resources are looked up at run time, one public
 * static final int per named layout, in a final class that cannot be instantiated. A caller passes
 * one of these constants to an API that takes a layout ID, such as LayoutInflater.inflate or
 * Activity.setContentView, and the platform resolves the number to the matching layout. Every
 * value here shares the upper half 0x7f0e and differs only in the lower 16 bits, following the
 * Android resource ID layout of a package byte, a type byte and a 16-bit entry index. No method
 * reads or writes any state.
 */
package com.eldevan.growth.common.views;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it. A caller compiled against an
 * older value keeps that older number until it is itself recompiled, so a changed value here only
 * takes effect once all of its users are rebuilt with it.
 */
public final class R$layout {
  /**
   * The entry index 0 still gives the nonzero full value 0x7f0e0000, so this ID never equals 0,
   * the value Android APIs such as Resources.getIdentifier return when no resource matches.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  /**
   * Being constant expressions, these fields can serve as case labels in a switch over a layout
   * ID. The values rise strictly down the listing, so no two fields share a number and a switch
   * over them has no duplicate labels.
   */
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
   * The entry index jumps from 0x001b on the line above to 0x0085 here, a step of 106, so the
   * values are not a dense range. Adding 1 to abc_tooltip gives 0x7f0e001c, which no field in this
   * class holds. Layouts must be named directly, never derived from another ID by arithmetic or
   * used as an array index.
   */
  public static final int amu_info_window = 0x7f0e0085;

  public static final int amu_text_bubble = 0x7f0e0086;

  public static final int amu_webview = 0x7f0e0087;

  public static final int autofill_inline_suggestion = 0x7f0e0089;

  public static final int browser_actions_context_menu_page = 0x7f0e009b;

  public static final int browser_actions_context_menu_row = 0x7f0e009c;

  /**
   * calendar_day (0x009f), colored_calendar_day (0x00b1) and mtrl_calendar_day (0x028a) are three
   * separate constants with three separate values. Choosing one by a similar-looking name selects
   * a different layout, and nothing here checks which one a caller meant.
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

  public static final int dialog_bunny_image = 0x7f0e00d6;

  public static final int discount_item = 0x7f0e00da;

  public static final int discount_items_list = 0x7f0e00db;

  /**
   * The exo_ entries from here down run without a gap from 0x00de to 0x00e7, ten values in a row,
   * but the next field, fragment_cvv_entry, jumps to 0x00f1. Short runs like this do not make the
   * class as a whole contiguous.
   */
  public static final int exo_legacy_player_control_view = 0x7f0e00de;

  public static final int exo_list_divider = 0x7f0e00df;

  public static final int exo_player_control_ffwd_button = 0x7f0e00e0;

  public static final int exo_player_control_rewind_button = 0x7f0e00e1;

  public static final int exo_player_control_view = 0x7f0e00e2;

  public static final int exo_player_view = 0x7f0e00e3;

  public static final int exo_styled_settings_list = 0x7f0e00e4;

  public static final int exo_styled_settings_list_item = 0x7f0e00e5;

  public static final int exo_styled_sub_settings_list_item = 0x7f0e00e6;

  public static final int exo_track_selection_dialog = 0x7f0e00e7;

  public static final int fragment_cvv_entry = 0x7f0e00f1;

  public static final int fragment_loading = 0x7f0e0108;

  public static final int fragment_remote_ui_calendar = 0x7f0e0116;

  public static final int fragment_remote_ui_image_gallery = 0x7f0e0117;

  public static final int fragment_remote_ui_web = 0x7f0e0118;

  public static final int fragment_small_takeover = 0x7f0e011e;

  public static final int image_gallery_layout = 0x7f0e0138;

  public static final int image_gallery_pager_item = 0x7f0e0139;

  public static final int ime_base_split_test_activity = 0x7f0e013a;

  public static final int ime_secondary_split_test_activity = 0x7f0e013b;

  public static final int input_method_extract_view = 0x7f0e0141;

  public static final int item_accessory_badge = 0x7f0e0142;

  public static final int item_accessory_checkbox = 0x7f0e0143;

  public static final int item_accessory_chevron = 0x7f0e0144;

  public static final int item_accessory_image = 0x7f0e0145;

  public static final int item_accessory_lottie = 0x7f0e0146;

  public static final int item_accessory_toggle = 0x7f0e0147;

  /**
   * Even inside a run of similar names the indexes skip: item_accessory_toggle is 0x0147 and this
   * entry is 0x0149, so 0x0148 is held by no field in this class.
   */
  public static final int item_add_payment_method = 0x7f0e0149;

  public static final int item_button_row_scroll = 0x7f0e0155;

  public static final int item_button_row_static = 0x7f0e0156;

  public static final int item_carousel_compose = 0x7f0e015a;

  /**
   * Names that differ only by a _compose suffix, such as this field and the next, are distinct
   * entries one index apart (0x015c and 0x015d) only because their names sort side by side.
   * Swapping one for the other still compiles, since both are plain ints, but a different layout
   * is inflated.
   */
  public static final int item_content_badge = 0x7f0e015c;

  public static final int item_content_badge_compose = 0x7f0e015d;

  public static final int item_content_bulletitem_compose = 0x7f0e015e;

  public static final int item_content_button_compose = 0x7f0e015f;

  public static final int item_content_hairline = 0x7f0e0160;

  public static final int item_content_lineitem_compose = 0x7f0e0161;

  public static final int item_content_lottie = 0x7f0e0162;

  public static final int item_content_text = 0x7f0e0163;

  public static final int item_content_top_illustration = 0x7f0e0164;

  public static final int item_content_top_illustration_compose = 0x7f0e0165;

  public static final int item_cvv_payment_method = 0x7f0e0166;

  public static final int item_decoration_hairline = 0x7f0e0167;

  public static final int item_group_compose = 0x7f0e0195;

  public static final int item_layout = 0x7f0e019f;

  public static final int item_payment_method = 0x7f0e01b2;

  public static final int item_primary_badge_compose = 0x7f0e01b6;

  public static final int item_primary_bulletitem_compose = 0x7f0e01b7;

  public static final int item_primary_button_compose = 0x7f0e01b8;

  public static final int item_primary_field_compose = 0x7f0e01b9;

  public static final int item_primary_illustration_compose = 0x7f0e01ba;

  public static final int item_primary_imagegallery = 0x7f0e01bb;

  public static final int item_primary_imagegallery_compose = 0x7f0e01bc;

  public static final int item_primary_imagegalleryscreen = 0x7f0e01bd;

  public static final int item_primary_kdechart_range_slider = 0x7f0e01be;

  public static final int item_primary_kdechart_range_slider_compose = 0x7f0e01bf;

  public static final int item_primary_kdechart_simple_slider = 0x7f0e01c0;

  public static final int item_primary_kdechart_simple_slider_compose = 0x7f0e01c1;

  public static final int item_primary_lineitem_compose = 0x7f0e01c2;

  public static final int item_primary_lottie = 0x7f0e01c3;

  public static final int item_primary_markdown_text_compose = 0x7f0e01c4;

  public static final int item_primary_slider_range_selection = 0x7f0e01c5;

  public static final int item_primary_slider_range_selection_compose = 0x7f0e01c6;

  public static final int item_primary_slider_single_selection = 0x7f0e01c7;

  public static final int item_primary_slider_single_selection_compose = 0x7f0e01c8;

  public static final int item_primary_swipe_button_compose = 0x7f0e01c9;

  public static final int item_primary_text_compose = 0x7f0e01ca;

  public static final int item_primary_textarea_compose = 0x7f0e01cb;

  public static final int item_remoteui_toolbar_2_titles_subtitle = 0x7f0e01d0;

  public static final int item_remoteui_toolbar_button = 0x7f0e01d1;

  public static final int item_remoteui_toolbar_split_tiles = 0x7f0e01d2;

  public static final int item_remoteui_toolbar_split_tiles_item = 0x7f0e01d3;

  public static final int item_remoteui_toolbar_title = 0x7f0e01d4;

  public static final int item_remoteui_toolbar_title_subtitle = 0x7f0e01d5;

  public static final int item_remoteui_toolbar_tripdetails = 0x7f0e01d6;

  public static final int item_row_compose = 0x7f0e01d7;

  public static final int item_scroll_split_compose = 0x7f0e01d9;

  public static final int item_search_error = 0x7f0e01db;

  public static final int item_smallcomponent_badge = 0x7f0e01ed;

  public static final int item_smallcomponent_badge_compose = 0x7f0e01ee;

  public static final int item_smallcomponent_sticker_compose = 0x7f0e01ef;

  public static final int item_specialized_component_compose = 0x7f0e01f0;

  public static final int item_split_compose = 0x7f0e01f1;

  public static final int item_tile_button = 0x7f0e01f5;

  public static final int item_time_row = 0x7f0e01f6;

  public static final int item_time_row_compose_wrapper = 0x7f0e01f7;

  public static final int item_wrap_compose = 0x7f0e01fe;

  public static final int layout_balloon_library_skydoves = 0x7f0e0234;

  public static final int layout_balloon_overlay_library_skydoves = 0x7f0e0235;

  /**
   * abc_tooltip (0x001b), this field (0x0240) and view_tooltip (0x037a) share a word in their
   * names but not a value. A lookup by name string through Resources.getIdentifier must use the
   * exact field name. Renaming a field here changes that string, and the Java compiler cannot
   * catch a string that still holds the old name.
   */
  public static final int layout_tooltip = 0x7f0e0240;

  public static final int list_announcement_banners = 0x7f0e0247;

  public static final int list_flat_announcement_banners = 0x7f0e0248;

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

  /**
   * abc_alert_dialog_material (0x0009), m3_alert_dialog (0x025e), material_alert_dialog (0x0262)
   * and this field (0x0283) are four distinct IDs. None of these constants falls back to another,
   * so each use selects exactly one layout.
   */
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
   * From here to notification_template_part_time the fifteen entries fill 0x02a1 through 0x02af
   * with no gap. That holds only for this run and gives no reason to step through the indexes
   * elsewhere.
   */
  public static final int notification_action = 0x7f0e02a1;

  public static final int notification_action_tombstone = 0x7f0e02a2;

  public static final int notification_media_action = 0x7f0e02a3;

  public static final int notification_media_cancel_action = 0x7f0e02a4;

  public static final int notification_template_big_media = 0x7f0e02a5;

  public static final int notification_template_big_media_custom = 0x7f0e02a6;

  public static final int notification_template_big_media_narrow = 0x7f0e02a7;

  public static final int notification_template_big_media_narrow_custom = 0x7f0e02a8;

  public static final int notification_template_custom_big = 0x7f0e02a9;

  public static final int notification_template_icon_group = 0x7f0e02aa;

  public static final int notification_template_lines_media = 0x7f0e02ab;

  public static final int notification_template_media = 0x7f0e02ac;

  public static final int notification_template_media_custom = 0x7f0e02ad;

  public static final int notification_template_part_chronometer = 0x7f0e02ae;

  public static final int notification_template_part_time = 0x7f0e02af;

  public static final int running_bunny_dialog = 0x7f0e02da;

  public static final int running_bunny_progress = 0x7f0e02db;

  public static final int select_dialog_item_material = 0x7f0e02de;

  public static final int select_dialog_multichoice_material = 0x7f0e02df;

  public static final int select_dialog_singlechoice_material = 0x7f0e02e0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e02f1;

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
   * The int type carries no resource kind. This value could be passed where a menu or plural ID is
   * expected, and the Java compiler would accept it. Only the second byte, 0x0e, which every field
   * in this class shares, sets it apart from the menu IDs (0x0f) and plural IDs (0x12) nearby.
   */
  public static final int toolbar = 0x7f0e0310;

  public static final int view_announcement_banner = 0x7f0e0318;

  public static final int view_announcement_details = 0x7f0e0319;

  public static final int view_announcement_item = 0x7f0e031a;

  public static final int view_announcement_row = 0x7f0e031b;

  public static final int view_badge_with_icon = 0x7f0e031c;

  public static final int view_date_selector = 0x7f0e032c;

  public static final int view_date_selector_state = 0x7f0e032d;

  public static final int view_detailed_itemized_item = 0x7f0e032e;

  public static final int view_feature_upsell = 0x7f0e0333;

  public static final int view_flat_announcement_banner = 0x7f0e0336;

  public static final int view_info_action = 0x7f0e033a;

  public static final int view_information_takeover = 0x7f0e033b;

  public static final int view_itemized_information = 0x7f0e033c;

  public static final int view_itemized_information_small_takeover = 0x7f0e033d;

  public static final int view_itemized_item = 0x7f0e033e;

  public static final int view_legacy_banner = 0x7f0e0340;

  public static final int view_line_item = 0x7f0e0341;

  public static final int view_loadable_cta = 0x7f0e0344;

  public static final int view_one_swipe_choice_item = 0x7f0e034b;

  public static final int view_one_swipe_info_card_item = 0x7f0e034c;

  public static final int view_one_swipe_message = 0x7f0e034d;

  public static final int view_one_swipe_takeover = 0x7f0e034e;

  public static final int view_payment_methods = 0x7f0e0351;

  public static final int view_range_slider = 0x7f0e035c;

  public static final int view_range_slider_2d = 0x7f0e035d;

  public static final int view_savings_summary_item = 0x7f0e0366;

  public static final int view_simple_banner = 0x7f0e036c;

  public static final int view_slider = 0x7f0e036f;

  public static final int view_slider_2d = 0x7f0e0370;

  public static final int view_small_takeover = 0x7f0e0376;

  public static final int view_swipe_button = 0x7f0e0377;

  public static final int view_test_text = 0x7f0e0379;

  public static final int view_tooltip = 0x7f0e037a;

  /**
   * This is the highest index in the class, 0x038d or 909 in decimal, yet the class declares only
   * 273 fields. Because of the gaps, the largest index says nothing about how many layouts are
   * declared here.
   */
  public static final int weekdays_header = 0x7f0e038d;

  /**
   * The private empty constructor blocks instantiation from outside. Every field is static, so an
   * instance would carry nothing.
   */
  private R$layout() {
  }
}
