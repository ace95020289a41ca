/*
 * Maps layout names to fixed int resource ids, one public static final constant per layout, held
 * in a final class that cannot be instantiated. A caller reads a field and passes the int to an
 * API that takes a layout id, such as LayoutInflater.inflate or Activity.setContentView. The
 * @LayoutRes annotation lets Android lint flag an int of another resource kind passed in its
 * place. Every value is a compile-time constant, so javac copies it into each class that reads it,
 * and there is no shared runtime state and no call order to keep.
 */
package com.eldevan.growth.ads;

import androidx.annotation.LayoutRes;

/**
 * Final, with only static fields and a private constructor, so it acts purely as a namespace;
 * nothing here is computed at run time.
 */
public final class R$layout {
  /**
   * First and smallest value in the class; every later field is strictly greater in declaration
   * order, which also follows alphabetical name order, so all 273 values are distinct and any of
   * them can share one switch statement as case labels without a duplicate-label compile error.
   */
  @LayoutRes public static final int abc_action_bar_title_item = 2131623936;

  /**
   * Exactly 1 above the field before it (2131623937 - 2131623936), the start of a contiguous run;
   * the contiguity is incidental and nothing should depend on it.
   */
  @LayoutRes public static final int abc_action_bar_up_container = 2131623937;

  /**
   * Because javac inlines these constants, changing any value here only takes effect in a calling
   * class once that class is recompiled too.
   */
  @LayoutRes public static final int abc_action_menu_item_layout = 2131623938;

  @LayoutRes public static final int abc_action_menu_layout = 2131623939;

  @LayoutRes public static final int abc_action_mode_bar = 2131623940;

  @LayoutRes public static final int abc_action_mode_close_item_material = 2131623941;

  @LayoutRes public static final int abc_activity_chooser_view = 2131623942;

  @LayoutRes public static final int abc_activity_chooser_view_list_item = 2131623943;

  @LayoutRes public static final int abc_alert_dialog_button_bar_material = 2131623944;

  @LayoutRes public static final int abc_alert_dialog_material = 2131623945;

  @LayoutRes public static final int abc_alert_dialog_title_material = 2131623946;

  @LayoutRes public static final int abc_cascading_menu_item_layout = 2131623947;

  @LayoutRes public static final int abc_dialog_title_material = 2131623948;

  @LayoutRes public static final int abc_expanded_menu_layout = 2131623949;

  @LayoutRes public static final int abc_list_menu_item_checkbox = 2131623950;

  @LayoutRes public static final int abc_list_menu_item_icon = 2131623951;

  @LayoutRes public static final int abc_list_menu_item_layout = 2131623952;

  @LayoutRes public static final int abc_list_menu_item_radio = 2131623953;

  @LayoutRes public static final int abc_popup_menu_header_item_layout = 2131623954;

  @LayoutRes public static final int abc_popup_menu_item_layout = 2131623955;

  @LayoutRes public static final int abc_screen_content_include = 2131623956;

  @LayoutRes public static final int abc_screen_simple = 2131623957;

  @LayoutRes public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  @LayoutRes public static final int abc_screen_toolbar = 2131623959;

  @LayoutRes public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  @LayoutRes public static final int abc_search_view = 2131623961;

  @LayoutRes public static final int abc_select_dialog_material = 2131623962;

  /**
   * Ends the first unbroken run: 28 fields from 2131623936 to 2131623963 (2131623963 - 2131623936
   * + 1 = 28).
   */
  @LayoutRes public static final int abc_tooltip = 2131623963;

  /**
   * Jumps 36 from abc_tooltip (2131623999 - 2131623963) and no field here holds a value in
   * between, so a layout id must never be derived from another by adding an offset.
   */
  @LayoutRes public static final int activity_flow = 2131623999;

  /**
   * A jump of 64 from activity_flow (2131624063 - 2131623999), the widest gap between neighbouring
   * fields in this class.
   */
  @LayoutRes public static final int activity_vm_selection = 2131624063;

  @LayoutRes public static final int amu_info_window = 2131624069;

  @LayoutRes public static final int amu_text_bubble = 2131624070;

  @LayoutRes public static final int amu_webview = 2131624071;

  /**
   * Sits 2 above amu_webview (2131624073 - 2131624071), and the next field jumps 18 to 2131624091,
   * so gap sizes vary freely from one field to the next.
   */
  @LayoutRes public static final int autofill_inline_suggestion = 2131624073;

  @LayoutRes public static final int browser_actions_context_menu_page = 2131624091;

  @LayoutRes public static final int browser_actions_context_menu_row = 2131624092;

  @LayoutRes public static final int calendar_day = 2131624095;

  @LayoutRes public static final int calendar_month = 2131624096;

  /**
   * A gap of 16 above calendar_month (2131624112 - 2131624096).
   */
  @LayoutRes public static final int clicks_overlay = 2131624112;

  @LayoutRes public static final int colored_calendar_day = 2131624113;

  /**
   * Starts an unbroken run of 18 values, 2131624133 through dialog_bunny_image at 2131624150.
   */
  @LayoutRes public static final int custom_dialog = 2131624133;

  @LayoutRes public static final int data_bindings = 2131624134;

  @LayoutRes public static final int design_bottom_navigation_item = 2131624135;

  @LayoutRes public static final int design_bottom_sheet_dialog = 2131624136;

  @LayoutRes public static final int design_layout_snackbar = 2131624137;

  @LayoutRes public static final int design_layout_snackbar_include = 2131624138;

  @LayoutRes public static final int design_layout_tab_icon = 2131624139;

  @LayoutRes public static final int design_layout_tab_text = 2131624140;

  @LayoutRes public static final int design_menu_item_action_area = 2131624141;

  @LayoutRes public static final int design_navigation_item = 2131624142;

  @LayoutRes public static final int design_navigation_item_header = 2131624143;

  @LayoutRes public static final int design_navigation_item_separator = 2131624144;

  @LayoutRes public static final int design_navigation_item_subheader = 2131624145;

  @LayoutRes public static final int design_navigation_menu = 2131624146;

  @LayoutRes public static final int design_navigation_menu_item = 2131624147;

  @LayoutRes public static final int design_text_input_end_icon = 2131624148;

  @LayoutRes public static final int design_text_input_start_icon = 2131624149;

  @LayoutRes public static final int dialog_bunny_image = 2131624150;

  /**
   * After a gap of 8 above dialog_bunny_image, starts a run of 10 values, 2131624158 through
   * exo_track_selection_dialog at 2131624167.
   */
  @LayoutRes public static final int exo_legacy_player_control_view = 2131624158;

  @LayoutRes public static final int exo_list_divider = 2131624159;

  @LayoutRes public static final int exo_player_control_ffwd_button = 2131624160;

  @LayoutRes public static final int exo_player_control_rewind_button = 2131624161;

  @LayoutRes public static final int exo_player_control_view = 2131624162;

  @LayoutRes public static final int exo_player_view = 2131624163;

  @LayoutRes public static final int exo_styled_settings_list = 2131624164;

  @LayoutRes public static final int exo_styled_settings_list_item = 2131624165;

  @LayoutRes public static final int exo_styled_sub_settings_list_item = 2131624166;

  @LayoutRes public static final int exo_track_selection_dialog = 2131624167;

  /**
   * Sits 10 above exo_track_selection_dialog, and the next field jumps a further 23, to
   * 2131624200.
   */
  @LayoutRes public static final int fragment_cvv_entry = 2131624177;

  @LayoutRes public static final int fragment_loading = 2131624200;

  @LayoutRes public static final int fragment_remote_ui_calendar = 2131624214;

  @LayoutRes public static final int fragment_remote_ui_image_gallery = 2131624215;

  @LayoutRes public static final int fragment_remote_ui_web = 2131624216;

  /**
   * 6 above fragment_remote_ui_web (2131624222 - 2131624216), while the next field is 26 higher at
   * 2131624248.
   */
  @LayoutRes public static final int fragment_small_takeover = 2131624222;

  @LayoutRes public static final int image_gallery_layout = 2131624248;

  @LayoutRes public static final int image_gallery_pager_item = 2131624249;

  @LayoutRes public static final int ime_base_split_test_activity = 2131624250;

  @LayoutRes public static final int ime_secondary_split_test_activity = 2131624251;

  @LayoutRes public static final int input_method_extract_view = 2131624257;

  /**
   * Starts a run of 6 values, 2131624258 through item_accessory_toggle at 2131624263.
   */
  @LayoutRes public static final int item_accessory_badge = 2131624258;

  @LayoutRes public static final int item_accessory_checkbox = 2131624259;

  @LayoutRes public static final int item_accessory_chevron = 2131624260;

  @LayoutRes public static final int item_accessory_image = 2131624261;

  @LayoutRes public static final int item_accessory_lottie = 2131624262;

  @LayoutRes public static final int item_accessory_toggle = 2131624263;

  @LayoutRes public static final int item_add_payment_method = 2131624265;

  @LayoutRes public static final int item_button_row_scroll = 2131624277;

  @LayoutRes public static final int item_button_row_static = 2131624278;

  @LayoutRes public static final int item_carousel_compose = 2131624282;

  /**
   * Starts a run of 12 values, 2131624284 through item_decoration_hairline at 2131624295.
   */
  @LayoutRes public static final int item_content_badge = 2131624284;

  @LayoutRes public static final int item_content_badge_compose = 2131624285;

  @LayoutRes public static final int item_content_bulletitem_compose = 2131624286;

  @LayoutRes public static final int item_content_button_compose = 2131624287;

  @LayoutRes public static final int item_content_hairline = 2131624288;

  @LayoutRes public static final int item_content_lineitem_compose = 2131624289;

  @LayoutRes public static final int item_content_lottie = 2131624290;

  @LayoutRes public static final int item_content_text = 2131624291;

  @LayoutRes public static final int item_content_top_illustration = 2131624292;

  @LayoutRes public static final int item_content_top_illustration_compose = 2131624293;

  @LayoutRes public static final int item_cvv_payment_method = 2131624294;

  @LayoutRes public static final int item_decoration_hairline = 2131624295;

  /**
   * A gap of 46 above item_decoration_hairline (2131624341 - 2131624295).
   */
  @LayoutRes public static final int item_group_compose = 2131624341;

  @LayoutRes public static final int item_layout = 2131624351;

  @LayoutRes public static final int item_payment_method = 2131624370;

  /**
   * Starts a run of 22 values, 2131624374 through item_primary_textarea_compose at 2131624395.
   */
  @LayoutRes public static final int item_primary_badge_compose = 2131624374;

  @LayoutRes public static final int item_primary_bulletitem_compose = 2131624375;

  @LayoutRes public static final int item_primary_button_compose = 2131624376;

  @LayoutRes public static final int item_primary_field_compose = 2131624377;

  @LayoutRes public static final int item_primary_illustration_compose = 2131624378;

  @LayoutRes public static final int item_primary_imagegallery = 2131624379;

  @LayoutRes public static final int item_primary_imagegallery_compose = 2131624380;

  @LayoutRes public static final int item_primary_imagegalleryscreen = 2131624381;

  @LayoutRes public static final int item_primary_kdechart_range_slider = 2131624382;

  @LayoutRes public static final int item_primary_kdechart_range_slider_compose = 2131624383;

  @LayoutRes public static final int item_primary_kdechart_simple_slider = 2131624384;

  @LayoutRes public static final int item_primary_kdechart_simple_slider_compose = 2131624385;

  @LayoutRes public static final int item_primary_lineitem_compose = 2131624386;

  @LayoutRes public static final int item_primary_lottie = 2131624387;

  @LayoutRes public static final int item_primary_markdown_text_compose = 2131624388;

  @LayoutRes public static final int item_primary_slider_range_selection = 2131624389;

  @LayoutRes public static final int item_primary_slider_range_selection_compose = 2131624390;

  @LayoutRes public static final int item_primary_slider_single_selection = 2131624391;

  @LayoutRes public static final int item_primary_slider_single_selection_compose = 2131624392;

  @LayoutRes public static final int item_primary_swipe_button_compose = 2131624393;

  @LayoutRes public static final int item_primary_text_compose = 2131624394;

  @LayoutRes public static final int item_primary_textarea_compose = 2131624395;

  /**
   * Starts a run of 8 values, 2131624400 through item_row_compose at 2131624407.
   */
  @LayoutRes public static final int item_remoteui_toolbar_2_titles_subtitle = 2131624400;

  @LayoutRes public static final int item_remoteui_toolbar_button = 2131624401;

  @LayoutRes public static final int item_remoteui_toolbar_split_tiles = 2131624402;

  @LayoutRes public static final int item_remoteui_toolbar_split_tiles_item = 2131624403;

  @LayoutRes public static final int item_remoteui_toolbar_title = 2131624404;

  @LayoutRes public static final int item_remoteui_toolbar_title_subtitle = 2131624405;

  @LayoutRes public static final int item_remoteui_toolbar_tripdetails = 2131624406;

  @LayoutRes public static final int item_row_compose = 2131624407;

  @LayoutRes public static final int item_scroll_split_compose = 2131624409;

  @LayoutRes public static final int item_search_error = 2131624411;

  /**
   * Starts a run of 5 values, 2131624429 through item_split_compose at 2131624433.
   */
  @LayoutRes public static final int item_smallcomponent_badge = 2131624429;

  @LayoutRes public static final int item_smallcomponent_badge_compose = 2131624430;

  @LayoutRes public static final int item_smallcomponent_sticker_compose = 2131624431;

  @LayoutRes public static final int item_specialized_component_compose = 2131624432;

  @LayoutRes public static final int item_split_compose = 2131624433;

  @LayoutRes public static final int item_tile_button = 2131624437;

  @LayoutRes public static final int item_time_row = 2131624438;

  @LayoutRes public static final int item_time_row_compose_wrapper = 2131624439;

  @LayoutRes public static final int item_wrap_compose = 2131624446;

  /**
   * A gap of 54 above item_wrap_compose (2131624500 - 2131624446).
   */
  @LayoutRes public static final int layout_balloon_library_skydoves = 2131624500;

  @LayoutRes public static final int layout_balloon_overlay_library_skydoves = 2131624501;

  @LayoutRes public static final int layout_tooltip = 2131624512;

  @LayoutRes public static final int list_announcement_banners = 2131624519;

  @LayoutRes public static final int list_flat_announcement_banners = 2131624520;

  /**
   * Starts a run of 21 values, 2131624542 through material_timepicker_textinput_display at
   * 2131624562.
   */
  @LayoutRes public static final int m3_alert_dialog = 2131624542;

  @LayoutRes public static final int m3_alert_dialog_actions = 2131624543;

  @LayoutRes public static final int m3_alert_dialog_title = 2131624544;

  @LayoutRes public static final int m3_auto_complete_simple_item = 2131624545;

  @LayoutRes public static final int material_alert_dialog = 2131624546;

  @LayoutRes public static final int material_alert_dialog_buttons_default = 2131624547;

  @LayoutRes public static final int material_alert_dialog_buttons_stacked = 2131624548;

  @LayoutRes public static final int material_chip_input_combo = 2131624549;

  @LayoutRes public static final int material_clock_display = 2131624550;

  @LayoutRes public static final int material_clock_display_divider = 2131624551;

  @LayoutRes public static final int material_clock_period_toggle = 2131624552;

  @LayoutRes public static final int material_clock_period_toggle_land = 2131624553;

  @LayoutRes public static final int material_clockface_textview = 2131624554;

  @LayoutRes public static final int material_clockface_view = 2131624555;

  @LayoutRes public static final int material_radial_view_group = 2131624556;

  @LayoutRes public static final int material_textinput_timepicker = 2131624557;

  @LayoutRes public static final int material_time_chip = 2131624558;

  @LayoutRes public static final int material_time_input = 2131624559;

  @LayoutRes public static final int material_timepicker = 2131624560;

  @LayoutRes public static final int material_timepicker_dialog = 2131624561;

  @LayoutRes public static final int material_timepicker_textinput_display = 2131624562;

  /**
   * Starts the longest unbroken run in the class: 45 values from 2131624579 through
   * notification_template_part_time at 2131624623 (2131624623 - 2131624579 + 1 = 45).
   */
  @LayoutRes public static final int mtrl_alert_dialog = 2131624579;

  @LayoutRes public static final int mtrl_alert_dialog_actions = 2131624580;

  @LayoutRes public static final int mtrl_alert_dialog_title = 2131624581;

  @LayoutRes public static final int mtrl_alert_select_dialog_item = 2131624582;

  @LayoutRes public static final int mtrl_alert_select_dialog_multichoice = 2131624583;

  @LayoutRes public static final int mtrl_alert_select_dialog_singlechoice = 2131624584;

  @LayoutRes public static final int mtrl_auto_complete_simple_item = 2131624585;

  @LayoutRes public static final int mtrl_calendar_day = 2131624586;

  @LayoutRes public static final int mtrl_calendar_day_of_week = 2131624587;

  @LayoutRes public static final int mtrl_calendar_days_of_week = 2131624588;

  @LayoutRes public static final int mtrl_calendar_horizontal = 2131624589;

  @LayoutRes public static final int mtrl_calendar_month = 2131624590;

  @LayoutRes public static final int mtrl_calendar_month_labeled = 2131624591;

  @LayoutRes public static final int mtrl_calendar_month_navigation = 2131624592;

  @LayoutRes public static final int mtrl_calendar_months = 2131624593;

  @LayoutRes public static final int mtrl_calendar_vertical = 2131624594;

  @LayoutRes public static final int mtrl_calendar_year = 2131624595;

  @LayoutRes public static final int mtrl_layout_snackbar = 2131624596;

  @LayoutRes public static final int mtrl_layout_snackbar_include = 2131624597;

  @LayoutRes public static final int mtrl_navigation_rail_item = 2131624598;

  @LayoutRes public static final int mtrl_picker_actions = 2131624599;

  @LayoutRes public static final int mtrl_picker_dialog = 2131624600;

  @LayoutRes public static final int mtrl_picker_fullscreen = 2131624601;

  @LayoutRes public static final int mtrl_picker_header_dialog = 2131624602;

  @LayoutRes public static final int mtrl_picker_header_fullscreen = 2131624603;

  @LayoutRes public static final int mtrl_picker_header_selection_text = 2131624604;

  @LayoutRes public static final int mtrl_picker_header_title_text = 2131624605;

  @LayoutRes public static final int mtrl_picker_header_toggle = 2131624606;

  @LayoutRes public static final int mtrl_picker_text_input_date = 2131624607;

  @LayoutRes public static final int mtrl_picker_text_input_date_range = 2131624608;

  /**
   * Only 1 above mtrl_picker_text_input_date_range (2131624609 - 2131624608), so an unbroken run
   * can span fields whose names share no prefix.
   */
  @LayoutRes public static final int notification_action = 2131624609;

  @LayoutRes public static final int notification_action_tombstone = 2131624610;

  @LayoutRes public static final int notification_media_action = 2131624611;

  @LayoutRes public static final int notification_media_cancel_action = 2131624612;

  @LayoutRes public static final int notification_template_big_media = 2131624613;

  @LayoutRes public static final int notification_template_big_media_custom = 2131624614;

  @LayoutRes public static final int notification_template_big_media_narrow = 2131624615;

  @LayoutRes public static final int notification_template_big_media_narrow_custom = 2131624616;

  @LayoutRes public static final int notification_template_custom_big = 2131624617;

  @LayoutRes public static final int notification_template_icon_group = 2131624618;

  @LayoutRes public static final int notification_template_lines_media = 2131624619;

  @LayoutRes public static final int notification_template_media = 2131624620;

  @LayoutRes public static final int notification_template_media_custom = 2131624621;

  @LayoutRes public static final int notification_template_part_chronometer = 2131624622;

  @LayoutRes public static final int notification_template_part_time = 2131624623;

  /**
   * A gap of 43 above notification_template_part_time (2131624666 - 2131624623).
   */
  @LayoutRes public static final int running_bunny_dialog = 2131624666;

  @LayoutRes public static final int running_bunny_progress = 2131624667;

  @LayoutRes public static final int select_dialog_item_material = 2131624670;

  @LayoutRes public static final int select_dialog_multichoice_material = 2131624671;

  @LayoutRes public static final int select_dialog_singlechoice_material = 2131624672;

  @LayoutRes public static final int support_simple_spinner_dropdown_item = 2131624689;

  /**
   * Starts a run of 16 values, 2131624703 through text_view_without_line_height at 2131624718.
   */
  @LayoutRes public static final int test_action_chip = 2131624703;

  @LayoutRes public static final int test_chip_zero_corner_radius = 2131624704;

  @LayoutRes public static final int test_design_checkbox = 2131624705;

  @LayoutRes public static final int test_design_radiobutton = 2131624706;

  @LayoutRes public static final int test_exposed_dropdown_menu = 2131624707;

  @LayoutRes public static final int test_navigation_bar_item_layout = 2131624708;

  @LayoutRes public static final int test_reflow_chipgroup = 2131624709;

  @LayoutRes public static final int test_toolbar = 2131624710;

  @LayoutRes public static final int test_toolbar_custom_background = 2131624711;

  @LayoutRes public static final int test_toolbar_elevation = 2131624712;

  @LayoutRes public static final int test_toolbar_surface = 2131624713;

  @LayoutRes public static final int text_view_with_line_height_from_appearance = 2131624714;

  @LayoutRes public static final int text_view_with_line_height_from_layout = 2131624715;

  @LayoutRes public static final int text_view_with_line_height_from_style = 2131624716;

  @LayoutRes public static final int text_view_with_theme_line_height = 2131624717;

  @LayoutRes public static final int text_view_without_line_height = 2131624718;

  /**
   * 2 above text_view_without_line_height; no field here holds 2131624719.
   */
  @LayoutRes public static final int toolbar = 2131624720;

  @LayoutRes public static final int view_announcement_banner = 2131624728;

  @LayoutRes public static final int view_announcement_details = 2131624729;

  @LayoutRes public static final int view_announcement_item = 2131624730;

  @LayoutRes public static final int view_announcement_row = 2131624731;

  @LayoutRes public static final int view_badge_with_icon = 2131624732;

  @LayoutRes public static final int view_date_selector = 2131624748;

  @LayoutRes public static final int view_date_selector_state = 2131624749;

  @LayoutRes public static final int view_detailed_itemized_item = 2131624750;

  @LayoutRes public static final int view_feature_upsell = 2131624755;

  @LayoutRes public static final int view_flat_announcement_banner = 2131624758;

  /**
   * Starts a run of 5 values, 2131624762 through view_itemized_item at 2131624766.
   */
  @LayoutRes public static final int view_info_action = 2131624762;

  @LayoutRes public static final int view_information_takeover = 2131624763;

  @LayoutRes public static final int view_itemized_information = 2131624764;

  @LayoutRes public static final int view_itemized_information_small_takeover = 2131624765;

  @LayoutRes public static final int view_itemized_item = 2131624766;

  @LayoutRes public static final int view_legacy_banner = 2131624768;

  @LayoutRes public static final int view_line_item = 2131624769;

  @LayoutRes public static final int view_loadable_cta = 2131624772;

  /**
   * Starts a run of 4 values, 2131624779 through view_one_swipe_takeover at 2131624782.
   */
  @LayoutRes public static final int view_one_swipe_choice_item = 2131624779;

  @LayoutRes public static final int view_one_swipe_info_card_item = 2131624780;

  @LayoutRes public static final int view_one_swipe_message = 2131624781;

  @LayoutRes public static final int view_one_swipe_takeover = 2131624782;

  @LayoutRes public static final int view_payment_methods = 2131624785;

  @LayoutRes public static final int view_range_slider = 2131624796;

  @LayoutRes public static final int view_range_slider_2d = 2131624797;

  @LayoutRes public static final int view_savings_summary_item = 2131624806;

  @LayoutRes public static final int view_simple_banner = 2131624812;

  @LayoutRes public static final int view_slider = 2131624815;

  @LayoutRes public static final int view_slider_2d = 2131624816;

  @LayoutRes public static final int view_small_takeover = 2131624822;

  @LayoutRes public static final int view_swipe_button = 2131624823;

  @LayoutRes public static final int view_test_text = 2131624825;

  @LayoutRes public static final int view_tooltip = 2131624826;

  /**
   * Last and largest value; it lies 909 above the first (2131624845 - 2131623936), so only 273 of
   * the 910 values in that span appear here, and it stays 15858802 below Integer.MAX_VALUE
   * (2147483647).
   */
  @LayoutRes public static final int weekdays_header = 2131624845;

  /**
   * Private, so no instance can be made from outside; the constants are read only through the
   * class name.
   */
  private R$layout() {
  }
}
