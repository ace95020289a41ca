package com.eldevan.mountainview.hoppertrees;

/** @generated */
public final class R {
  private R() {}

  public static final class anim {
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
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int fade_in = 2130772004;
    public static final int fragment_fast_out_extra_slow_in = 2130772010;
    public static final int interpolator_accelerate_quart = 2130772016;
    public static final int interpolator_decelerate_quart = 2130772017;
    public static final int interpolator_decelerate_quint = 2130772018;
    public static final int interpolator_fast_out_slow_in = 2130772019;
    public static final int interpolator_linear = 2130772020;
    public static final int interpolator_linear_out_slow_in = 2130772021;
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    public static final int no_op = 2130772034;
    public static final int null_ = 2130772035;
    public static final int partial_fade_out = 2130772037;
    public static final int partial_slide_down = 2130772038;
    public static final int partial_slide_up = 2130772039;
    public static final int slide_in_bottom = 2130772042;
    public static final int slide_in_right = 2130772043;
    public static final int slide_out_bottom = 2130772044;
    public static final int slide_out_right = 2130772045;
    public static final int takeover_close_enter = 2130772046;
    public static final int takeover_close_exit = 2130772047;
    public static final int takeover_open_enter = 2130772048;
    public static final int takeover_open_exit = 2130772049;

    private anim() {}
  }

  public static final class animator {
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    public static final int fragment_close_enter = 2130837508;
    public static final int fragment_close_exit = 2130837509;
    public static final int fragment_fade_enter = 2130837510;
    public static final int fragment_fade_exit = 2130837511;
    public static final int fragment_open_enter = 2130837512;
    public static final int fragment_open_exit = 2130837513;
    public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
    public static final int m3_btn_state_list_anim = 2130837519;
    public static final int m3_card_elevated_state_list_anim = 2130837520;
    public static final int m3_card_state_list_anim = 2130837521;
    public static final int m3_chip_state_list_anim = 2130837522;
    public static final int m3_elevated_chip_state_list_anim = 2130837523;
    public static final int mtrl_btn_state_list_anim = 2130837524;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
    public static final int mtrl_card_state_list_anim = 2130837526;
    public static final int mtrl_chip_state_list_anim = 2130837527;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837530;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837531;
    public static final int mtrl_extended_fab_state_list_animator = 2130837532;
    public static final int mtrl_fab_hide_motion_spec = 2130837533;
    public static final int mtrl_fab_show_motion_spec = 2130837534;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837536;

    private animator() {}
  }

  public static final class array {
    public static final int day_of_week_first_letter = 2130903040;
    public static final int null_ = 2130903042;

    private array() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;
    public static final int needsElegantTextHeight = 2131034121;

    private bool() {}
  }

  public static final class font {
    public static final int null_ = 2131296256;
    public static final int proximanova = 2131296257;
    public static final int proximanova_bold = 2131296258;
    public static final int proximanova_extrabold = 2131296259;
    public static final int proximanova_regular = 2131296260;
    public static final int proximanova_regularit = 2131296261;
    public static final int proximanova_semibold = 2131296262;
    public static final int proximanova_semiboldit = 2131296263;

    private font() {}
  }

  public static final class integer {
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492867;
    public static final int bottom_sheet_slide_duration = 2131492868;
    public static final int cancel_button_image_alpha = 2131492869;
    public static final int config_tooltipAnimTime = 2131492871;
    public static final int design_snackbar_text_max_lines = 2131492874;
    public static final int design_tab_indicator_anim_duration_ms = 2131492875;
    public static final int fontWeightBold = 2131492878;
    public static final int fontWeightNormal = 2131492879;
    public static final int fontWeightSemiBold = 2131492880;
    public static final int google_play_services_version = 2131492881;
    public static final int hide_password_duration = 2131492882;
    public static final int m3_btn_anim_delay_ms = 2131492884;
    public static final int m3_btn_anim_duration_ms = 2131492885;
    public static final int m3_card_anim_delay_ms = 2131492886;
    public static final int m3_card_anim_duration_ms = 2131492887;
    public static final int m3_chip_anim_duration = 2131492888;
    public static final int m3_sys_motion_duration_100 = 2131492889;
    public static final int m3_sys_motion_duration_1000 = 2131492890;
    public static final int m3_sys_motion_duration_150 = 2131492891;
    public static final int m3_sys_motion_duration_200 = 2131492892;
    public static final int m3_sys_motion_duration_250 = 2131492893;
    public static final int m3_sys_motion_duration_300 = 2131492894;
    public static final int m3_sys_motion_duration_350 = 2131492895;
    public static final int m3_sys_motion_duration_400 = 2131492896;
    public static final int m3_sys_motion_duration_450 = 2131492897;
    public static final int m3_sys_motion_duration_50 = 2131492898;
    public static final int m3_sys_motion_duration_500 = 2131492899;
    public static final int m3_sys_motion_duration_550 = 2131492900;
    public static final int m3_sys_motion_duration_600 = 2131492901;
    public static final int m3_sys_motion_duration_700 = 2131492902;
    public static final int m3_sys_motion_duration_800 = 2131492903;
    public static final int m3_sys_motion_duration_900 = 2131492904;
    public static final int m3_sys_motion_path = 2131492905;
    public static final int material_motion_duration_long_1 = 2131492906;
    public static final int material_motion_duration_long_2 = 2131492907;
    public static final int material_motion_duration_medium_1 = 2131492908;
    public static final int material_motion_duration_medium_2 = 2131492909;
    public static final int material_motion_duration_short_1 = 2131492910;
    public static final int material_motion_duration_short_2 = 2131492911;
    public static final int material_motion_path = 2131492912;
    public static final int mtrl_badge_max_character_count = 2131492913;
    public static final int mtrl_btn_anim_delay_ms = 2131492914;
    public static final int mtrl_btn_anim_duration_ms = 2131492915;
    public static final int mtrl_calendar_header_orientation = 2131492916;
    public static final int mtrl_calendar_selection_text_lines = 2131492917;
    public static final int mtrl_calendar_year_selector_span = 2131492918;
    public static final int mtrl_card_anim_delay_ms = 2131492919;
    public static final int mtrl_card_anim_duration_ms = 2131492920;
    public static final int mtrl_chip_anim_duration = 2131492921;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492922;
    public static final int mtrl_view_gone = 2131492923;
    public static final int mtrl_view_invisible = 2131492924;
    public static final int mtrl_view_visible = 2131492925;
    public static final int show_password_duration = 2131492926;
    public static final int status_bar_notification_info_maxnum = 2131492927;

    private integer() {}
  }

  public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
    public static final int fast_out_slow_in = 2131558406;
    public static final int mtrl_fast_out_linear_in = 2131558407;
    public static final int mtrl_fast_out_slow_in = 2131558408;
    public static final int mtrl_linear = 2131558409;
    public static final int mtrl_linear_out_slow_in = 2131558410;

    private interpolator() {}
  }

  public static final class layout {
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    public static final int calendar_day = 2131624095;
    public static final int calendar_month = 2131624096;
    public static final int clicks_overlay = 2131624112;
    public static final int colored_calendar_day = 2131624113;
    public static final int custom_dialog = 2131624133;
    public static final int data_bindings = 2131624134;
    public static final int design_bottom_navigation_item = 2131624135;
    public static final int design_bottom_sheet_dialog = 2131624136;
    public static final int design_layout_snackbar = 2131624137;
    public static final int design_layout_snackbar_include = 2131624138;
    public static final int design_layout_tab_icon = 2131624139;
    public static final int design_layout_tab_text = 2131624140;
    public static final int design_menu_item_action_area = 2131624141;
    public static final int design_navigation_item = 2131624142;
    public static final int design_navigation_item_header = 2131624143;
    public static final int design_navigation_item_separator = 2131624144;
    public static final int design_navigation_item_subheader = 2131624145;
    public static final int design_navigation_menu = 2131624146;
    public static final int design_navigation_menu_item = 2131624147;
    public static final int design_text_input_end_icon = 2131624148;
    public static final int design_text_input_start_icon = 2131624149;
    public static final int fragment_loading = 2131624200;
    public static final int ime_base_split_test_activity = 2131624250;
    public static final int ime_secondary_split_test_activity = 2131624251;
    public static final int input_method_extract_view = 2131624257;
    public static final int item_row_hopper_trees;
    public static final int item_search_error = 2131624411;
    public static final int m3_alert_dialog = 2131624542;
    public static final int m3_alert_dialog_actions = 2131624543;
    public static final int m3_alert_dialog_title = 2131624544;
    public static final int m3_auto_complete_simple_item = 2131624545;
    public static final int material_alert_dialog = 2131624546;
    public static final int material_alert_dialog_buttons_default = 2131624547;
    public static final int material_alert_dialog_buttons_stacked = 2131624548;
    public static final int material_chip_input_combo = 2131624549;
    public static final int material_clock_display = 2131624550;
    public static final int material_clock_display_divider = 2131624551;
    public static final int material_clock_period_toggle = 2131624552;
    public static final int material_clock_period_toggle_land = 2131624553;
    public static final int material_clockface_textview = 2131624554;
    public static final int material_clockface_view = 2131624555;
    public static final int material_radial_view_group = 2131624556;
    public static final int material_textinput_timepicker = 2131624557;
    public static final int material_time_chip = 2131624558;
    public static final int material_time_input = 2131624559;
    public static final int material_timepicker = 2131624560;
    public static final int material_timepicker_dialog = 2131624561;
    public static final int material_timepicker_textinput_display = 2131624562;
    public static final int mtrl_alert_dialog = 2131624579;
    public static final int mtrl_alert_dialog_actions = 2131624580;
    public static final int mtrl_alert_dialog_title = 2131624581;
    public static final int mtrl_alert_select_dialog_item = 2131624582;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624583;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624584;
    public static final int mtrl_auto_complete_simple_item = 2131624585;
    public static final int mtrl_calendar_day = 2131624586;
    public static final int mtrl_calendar_day_of_week = 2131624587;
    public static final int mtrl_calendar_days_of_week = 2131624588;
    public static final int mtrl_calendar_horizontal = 2131624589;
    public static final int mtrl_calendar_month = 2131624590;
    public static final int mtrl_calendar_month_labeled = 2131624591;
    public static final int mtrl_calendar_month_navigation = 2131624592;
    public static final int mtrl_calendar_months = 2131624593;
    public static final int mtrl_calendar_vertical = 2131624594;
    public static final int mtrl_calendar_year = 2131624595;
    public static final int mtrl_layout_snackbar = 2131624596;
    public static final int mtrl_layout_snackbar_include = 2131624597;
    public static final int mtrl_navigation_rail_item = 2131624598;
    public static final int mtrl_picker_actions = 2131624599;
    public static final int mtrl_picker_dialog = 2131624600;
    public static final int mtrl_picker_fullscreen = 2131624601;
    public static final int mtrl_picker_header_dialog = 2131624602;
    public static final int mtrl_picker_header_fullscreen = 2131624603;
    public static final int mtrl_picker_header_selection_text = 2131624604;
    public static final int mtrl_picker_header_title_text = 2131624605;
    public static final int mtrl_picker_header_toggle = 2131624606;
    public static final int mtrl_picker_text_input_date = 2131624607;
    public static final int mtrl_picker_text_input_date_range = 2131624608;
    public static final int notification_action = 2131624609;
    public static final int notification_action_tombstone = 2131624610;
    public static final int notification_template_custom_big = 2131624617;
    public static final int notification_template_icon_group = 2131624618;
    public static final int notification_template_part_chronometer = 2131624622;
    public static final int notification_template_part_time = 2131624623;
    public static final int running_bunny_dialog = 2131624666;
    public static final int running_bunny_progress = 2131624667;
    public static final int select_dialog_item_material = 2131624670;
    public static final int select_dialog_multichoice_material = 2131624671;
    public static final int select_dialog_singlechoice_material = 2131624672;
    public static final int support_simple_spinner_dropdown_item = 2131624689;
    public static final int test_action_chip = 2131624703;
    public static final int test_chip_zero_corner_radius = 2131624704;
    public static final int test_design_checkbox = 2131624705;
    public static final int test_design_radiobutton = 2131624706;
    public static final int test_exposed_dropdown_menu = 2131624707;
    public static final int test_navigation_bar_item_layout = 2131624708;
    public static final int test_reflow_chipgroup = 2131624709;
    public static final int test_toolbar = 2131624710;
    public static final int test_toolbar_custom_background = 2131624711;
    public static final int test_toolbar_elevation = 2131624712;
    public static final int test_toolbar_surface = 2131624713;
    public static final int text_view_with_line_height_from_appearance = 2131624714;
    public static final int text_view_with_line_height_from_layout = 2131624715;
    public static final int text_view_with_line_height_from_style = 2131624716;
    public static final int text_view_with_theme_line_height = 2131624717;
    public static final int text_view_without_line_height = 2131624718;
    public static final int toolbar = 2131624720;
    public static final int view_announcement_banner = 2131624728;
    public static final int view_announcement_row = 2131624731;
    public static final int view_badge_with_icon = 2131624732;
    public static final int view_date_selector = 2131624748;
    public static final int view_date_selector_state = 2131624749;
    public static final int view_detailed_itemized_item = 2131624750;
    public static final int view_feature_upsell = 2131624755;
    public static final int view_flat_announcement_banner = 2131624758;
    public static final int view_info_action = 2131624762;
    public static final int view_itemized_item = 2131624766;
    public static final int view_legacy_banner = 2131624768;
    public static final int view_line_item = 2131624769;
    public static final int view_loadable_cta = 2131624772;
    public static final int view_one_swipe_choice_item = 2131624779;
    public static final int view_one_swipe_info_card_item = 2131624780;
    public static final int view_one_swipe_message = 2131624781;
    public static final int view_one_swipe_takeover = 2131624782;
    public static final int view_range_slider = 2131624796;
    public static final int view_range_slider_2d = 2131624797;
    public static final int view_simple_banner = 2131624812;
    public static final int view_slider = 2131624815;
    public static final int view_slider_2d = 2131624816;
    public static final int view_swipe_button = 2131624823;
    public static final int view_tooltip = 2131624826;
    public static final int weekdays_header = 2131624845;

    // Assigned at class init so the value is not inlined as a compile-time constant.
    static {
      item_row_hopper_trees = 2131624408;
    }

    private layout() {}
  }

  public static final class plurals {
    public static final int days_until = 2131886083;
    public static final int joda_time_android_abbrev_in_num_days = 2131886100;
    public static final int joda_time_android_abbrev_in_num_hours = 2131886101;
    public static final int joda_time_android_abbrev_in_num_minutes = 2131886102;
    public static final int joda_time_android_abbrev_in_num_seconds = 2131886103;
    public static final int joda_time_android_abbrev_num_days_ago = 2131886104;
    public static final int joda_time_android_abbrev_num_hours_ago = 2131886105;
    public static final int joda_time_android_abbrev_num_minutes_ago = 2131886106;
    public static final int joda_time_android_abbrev_num_seconds_ago = 2131886107;
    public static final int joda_time_android_duration_hours = 2131886108;
    public static final int joda_time_android_duration_minutes = 2131886109;
    public static final int joda_time_android_duration_seconds = 2131886110;
    public static final int joda_time_android_in_num_days = 2131886111;
    public static final int joda_time_android_in_num_hours = 2131886112;
    public static final int joda_time_android_in_num_minutes = 2131886113;
    public static final int joda_time_android_in_num_seconds = 2131886114;
    public static final int joda_time_android_num_days_ago = 2131886115;
    public static final int joda_time_android_num_hours_ago = 2131886116;
    public static final int joda_time_android_num_minutes_ago = 2131886117;
    public static final int joda_time_android_num_seconds_ago = 2131886118;
    public static final int mtrl_badge_content_description = 2131886119;

    private plurals() {}
  }
}
