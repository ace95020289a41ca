package com.eldevan.sso_views;

public final class R {
  private R() {}

  public static final class layout {
    public static final int abc_action_bar_title_item=0x7f0e0000;
    public static final int abc_action_bar_up_container=0x7f0e0001;
    public static final int abc_action_menu_item_layout=0x7f0e0002;
    public static final int abc_action_menu_layout=0x7f0e0003;
    public static final int abc_action_mode_bar=0x7f0e0004;
    public static final int abc_action_mode_close_item_material=0x7f0e0005;
    public static final int abc_activity_chooser_view=0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item=0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material=0x7f0e0008;
    public static final int abc_alert_dialog_material=0x7f0e0009;
    public static final int abc_alert_dialog_title_material=0x7f0e000a;
    public static final int abc_cascading_menu_item_layout=0x7f0e000b;
    public static final int abc_dialog_title_material=0x7f0e000c;
    public static final int abc_expanded_menu_layout=0x7f0e000d;
    public static final int abc_list_menu_item_checkbox=0x7f0e000e;
    public static final int abc_list_menu_item_icon=0x7f0e000f;
    public static final int abc_list_menu_item_layout=0x7f0e0010;
    public static final int abc_list_menu_item_radio=0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout=0x7f0e0012;
    public static final int abc_popup_menu_item_layout=0x7f0e0013;
    public static final int abc_screen_content_include=0x7f0e0014;
    public static final int abc_screen_simple=0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode=0x7f0e0016;
    public static final int abc_screen_toolbar=0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line=0x7f0e0018;
    public static final int abc_search_view=0x7f0e0019;
    public static final int abc_select_dialog_material=0x7f0e001a;
    public static final int abc_tooltip=0x7f0e001b;
    public static final int browser_actions_context_menu_page=0x7f0e009b;
    public static final int browser_actions_context_menu_row=0x7f0e009c;
    public static final int calendar_day=0x7f0e009f;
    public static final int calendar_month=0x7f0e00a0;
    public static final int clicks_overlay=0x7f0e00b0;
    public static final int colored_calendar_day=0x7f0e00b1;
    public static final int com_facebook_activity_layout=0x7f0e00b2;
    public static final int com_facebook_device_auth_dialog_fragment=0x7f0e00b3;
    public static final int com_facebook_login_fragment=0x7f0e00b4;
    public static final int com_facebook_smart_device_dialog_fragment=0x7f0e00b5;
    public static final int com_facebook_tooltip_bubble=0x7f0e00b6;
    public static final int custom_dialog=0x7f0e00c5;
    public static final int data_bindings=0x7f0e00c6;
    public static final int design_bottom_navigation_item=0x7f0e00c7;
    public static final int design_bottom_sheet_dialog=0x7f0e00c8;
    public static final int design_layout_snackbar=0x7f0e00c9;
    public static final int design_layout_snackbar_include=0x7f0e00ca;
    public static final int design_layout_tab_icon=0x7f0e00cb;
    public static final int design_layout_tab_text=0x7f0e00cc;
    public static final int design_menu_item_action_area=0x7f0e00cd;
    public static final int design_navigation_item=0x7f0e00ce;
    public static final int design_navigation_item_header=0x7f0e00cf;
    public static final int design_navigation_item_separator=0x7f0e00d0;
    public static final int design_navigation_item_subheader=0x7f0e00d1;
    public static final int design_navigation_menu=0x7f0e00d2;
    public static final int design_navigation_menu_item=0x7f0e00d3;
    public static final int design_text_input_end_icon=0x7f0e00d4;
    public static final int design_text_input_start_icon=0x7f0e00d5;
    public static final int fragment_loading=0x7f0e0108;
    public static final int ime_base_split_test_activity=0x7f0e013a;
    public static final int ime_secondary_split_test_activity=0x7f0e013b;
    public static final int input_method_extract_view=0x7f0e0141;
    public static final int item_search_error=0x7f0e01db;
    public static final int m3_alert_dialog=0x7f0e025e;
    public static final int m3_alert_dialog_actions=0x7f0e025f;
    public static final int m3_alert_dialog_title=0x7f0e0260;
    public static final int m3_auto_complete_simple_item=0x7f0e0261;
    public static final int material_alert_dialog=0x7f0e0262;
    public static final int material_alert_dialog_buttons_default=0x7f0e0263;
    public static final int material_alert_dialog_buttons_stacked=0x7f0e0264;
    public static final int material_chip_input_combo=0x7f0e0265;
    public static final int material_clock_display=0x7f0e0266;
    public static final int material_clock_display_divider=0x7f0e0267;
    public static final int material_clock_period_toggle=0x7f0e0268;
    public static final int material_clock_period_toggle_land=0x7f0e0269;
    public static final int material_clockface_textview=0x7f0e026a;
    public static final int material_clockface_view=0x7f0e026b;
    public static final int material_radial_view_group=0x7f0e026c;
    public static final int material_textinput_timepicker=0x7f0e026d;
    public static final int material_time_chip=0x7f0e026e;
    public static final int material_time_input=0x7f0e026f;
    public static final int material_timepicker=0x7f0e0270;
    public static final int material_timepicker_dialog=0x7f0e0271;
    public static final int material_timepicker_textinput_display=0x7f0e0272;
    public static final int mtrl_alert_dialog=0x7f0e0283;
    public static final int mtrl_alert_dialog_actions=0x7f0e0284;
    public static final int mtrl_alert_dialog_title=0x7f0e0285;
    public static final int mtrl_alert_select_dialog_item=0x7f0e0286;
    public static final int mtrl_alert_select_dialog_multichoice=0x7f0e0287;
    public static final int mtrl_alert_select_dialog_singlechoice=0x7f0e0288;
    public static final int mtrl_auto_complete_simple_item=0x7f0e0289;
    public static final int mtrl_calendar_day=0x7f0e028a;
    public static final int mtrl_calendar_day_of_week=0x7f0e028b;
    public static final int mtrl_calendar_days_of_week=0x7f0e028c;
    public static final int mtrl_calendar_horizontal=0x7f0e028d;
    public static final int mtrl_calendar_month=0x7f0e028e;
    public static final int mtrl_calendar_month_labeled=0x7f0e028f;
    public static final int mtrl_calendar_month_navigation=0x7f0e0290;
    public static final int mtrl_calendar_months=0x7f0e0291;
    public static final int mtrl_calendar_vertical=0x7f0e0292;
    public static final int mtrl_calendar_year=0x7f0e0293;
    public static final int mtrl_layout_snackbar=0x7f0e0294;
    public static final int mtrl_layout_snackbar_include=0x7f0e0295;
    public static final int mtrl_navigation_rail_item=0x7f0e0296;
    public static final int mtrl_picker_actions=0x7f0e0297;
    public static final int mtrl_picker_dialog=0x7f0e0298;
    public static final int mtrl_picker_fullscreen=0x7f0e0299;
    public static final int mtrl_picker_header_dialog=0x7f0e029a;
    public static final int mtrl_picker_header_fullscreen=0x7f0e029b;
    public static final int mtrl_picker_header_selection_text=0x7f0e029c;
    public static final int mtrl_picker_header_title_text=0x7f0e029d;
    public static final int mtrl_picker_header_toggle=0x7f0e029e;
    public static final int mtrl_picker_text_input_date=0x7f0e029f;
    public static final int mtrl_picker_text_input_date_range=0x7f0e02a0;
    public static final int notification_action=0x7f0e02a1;
    public static final int notification_action_tombstone=0x7f0e02a2;
    public static final int notification_media_action=0x7f0e02a3;
    public static final int notification_media_cancel_action=0x7f0e02a4;
    public static final int notification_template_big_media=0x7f0e02a5;
    public static final int notification_template_big_media_custom=0x7f0e02a6;
    public static final int notification_template_big_media_narrow=0x7f0e02a7;
    public static final int notification_template_big_media_narrow_custom=0x7f0e02a8;
    public static final int notification_template_custom_big=0x7f0e02a9;
    public static final int notification_template_icon_group=0x7f0e02aa;
    public static final int notification_template_lines_media=0x7f0e02ab;
    public static final int notification_template_media=0x7f0e02ac;
    public static final int notification_template_media_custom=0x7f0e02ad;
    public static final int notification_template_part_chronometer=0x7f0e02ae;
    public static final int notification_template_part_time=0x7f0e02af;
    public static final int running_bunny_dialog=0x7f0e02da;
    public static final int running_bunny_progress=0x7f0e02db;
    public static final int select_dialog_item_material=0x7f0e02de;
    public static final int select_dialog_multichoice_material=0x7f0e02df;
    public static final int select_dialog_singlechoice_material=0x7f0e02e0;
    public static final int support_simple_spinner_dropdown_item=0x7f0e02f1;
    public static final int test_action_chip=0x7f0e02ff;
    public static final int test_chip_zero_corner_radius=0x7f0e0300;
    public static final int test_design_checkbox=0x7f0e0301;
    public static final int test_design_radiobutton=0x7f0e0302;
    public static final int test_exposed_dropdown_menu=0x7f0e0303;
    public static final int test_navigation_bar_item_layout=0x7f0e0304;
    public static final int test_reflow_chipgroup=0x7f0e0305;
    public static final int test_toolbar=0x7f0e0306;
    public static final int test_toolbar_custom_background=0x7f0e0307;
    public static final int test_toolbar_elevation=0x7f0e0308;
    public static final int test_toolbar_surface=0x7f0e0309;
    public static final int text_view_with_line_height_from_appearance=0x7f0e030a;
    public static final int text_view_with_line_height_from_layout=0x7f0e030b;
    public static final int text_view_with_line_height_from_style=0x7f0e030c;
    public static final int text_view_with_theme_line_height=0x7f0e030d;
    public static final int text_view_without_line_height=0x7f0e030e;
    public static final int toolbar=0x7f0e0310;
    public static final int view_announcement_banner=0x7f0e0318;
    public static final int view_announcement_row=0x7f0e031b;
    public static final int view_badge_with_icon=0x7f0e031c;
    public static final int view_date_selector=0x7f0e032c;
    public static final int view_date_selector_state=0x7f0e032d;
    public static final int view_detailed_itemized_item=0x7f0e032e;
    public static final int view_feature_upsell=0x7f0e0333;
    public static final int view_flat_announcement_banner=0x7f0e0336;
    public static final int view_info_action=0x7f0e033a;
    public static final int view_itemized_item=0x7f0e033e;
    public static final int view_legacy_banner=0x7f0e0340;
    public static final int view_line_item=0x7f0e0341;
    public static final int view_loadable_cta=0x7f0e0344;
    public static final int view_one_swipe_choice_item=0x7f0e034b;
    public static final int view_one_swipe_info_card_item=0x7f0e034c;
    public static final int view_one_swipe_message=0x7f0e034d;
    public static final int view_one_swipe_takeover=0x7f0e034e;
    public static final int view_range_slider=0x7f0e035c;
    public static final int view_range_slider_2d=0x7f0e035d;
    public static final int view_simple_banner=0x7f0e036c;
    public static final int view_slider=0x7f0e036f;
    public static final int view_slider_2d=0x7f0e0370;
    public static final int view_swipe_button=0x7f0e0377;
    public static final int view_tooltip=0x7f0e037a;
    public static final int weekdays_header=0x7f0e038d;

    private layout() {}
  }

  public static final class anim {
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int abc_tooltip_enter=0x7f01000a;
    public static final int abc_tooltip_exit=0x7f01000b;
    public static final int activity_close_enter=0x7f01000c;
    public static final int activity_close_exit=0x7f01000d;
    public static final int activity_open_enter=0x7f01000e;
    public static final int activity_open_exit=0x7f01000f;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010011;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001b;
    public static final int design_bottom_sheet_slide_in=0x7f01001e;
    public static final int design_bottom_sheet_slide_out=0x7f01001f;
    public static final int design_snackbar_in=0x7f010020;
    public static final int design_snackbar_out=0x7f010021;
    public static final int fade_in=0x7f010024;
    public static final int fragment_fast_out_extra_slow_in=0x7f01002a;
    public static final int interpolator_accelerate_quart=0x7f010030;
    public static final int interpolator_decelerate_quart=0x7f010031;
    public static final int interpolator_decelerate_quint=0x7f010032;
    public static final int interpolator_fast_out_slow_in=0x7f010033;
    public static final int interpolator_linear=0x7f010034;
    public static final int interpolator_linear_out_slow_in=0x7f010035;
    public static final int mtrl_bottom_sheet_slide_in=0x7f01003b;
    public static final int mtrl_bottom_sheet_slide_out=0x7f01003c;
    public static final int mtrl_card_lowers_interpolator=0x7f01003d;
    public static final int no_op=0x7f010042;
    public static final int null_=0x7f010043;
    public static final int partial_fade_out=0x7f010045;
    public static final int partial_slide_down=0x7f010046;
    public static final int partial_slide_up=0x7f010047;
    public static final int slide_in_bottom=0x7f01004a;
    public static final int slide_in_right=0x7f01004b;
    public static final int slide_out_bottom=0x7f01004c;
    public static final int slide_out_right=0x7f01004d;
    public static final int takeover_close_enter=0x7f01004e;
    public static final int takeover_close_exit=0x7f01004f;
    public static final int takeover_open_enter=0x7f010050;
    public static final int takeover_open_exit=0x7f010051;

    private anim() {}
  }

  public static final class animator {
    public static final int design_appbar_state_list_animator=0x7f020001;
    public static final int design_fab_hide_motion_spec=0x7f020002;
    public static final int design_fab_show_motion_spec=0x7f020003;
    public static final int fragment_close_enter=0x7f020004;
    public static final int fragment_close_exit=0x7f020005;
    public static final int fragment_fade_enter=0x7f020006;
    public static final int fragment_fade_exit=0x7f020007;
    public static final int fragment_open_enter=0x7f020008;
    public static final int fragment_open_exit=0x7f020009;
    public static final int linear_indeterminate_line1_head_interpolator=0x7f02000a;
    public static final int linear_indeterminate_line1_tail_interpolator=0x7f02000b;
    public static final int linear_indeterminate_line2_head_interpolator=0x7f02000c;
    public static final int linear_indeterminate_line2_tail_interpolator=0x7f02000d;
    public static final int m3_btn_elevated_btn_state_list_anim=0x7f02000e;
    public static final int m3_btn_state_list_anim=0x7f02000f;
    public static final int m3_card_elevated_state_list_anim=0x7f020010;
    public static final int m3_card_state_list_anim=0x7f020011;
    public static final int m3_chip_state_list_anim=0x7f020012;
    public static final int m3_elevated_chip_state_list_anim=0x7f020013;
    public static final int mtrl_btn_state_list_anim=0x7f020014;
    public static final int mtrl_btn_unelevated_state_list_anim=0x7f020015;
    public static final int mtrl_card_state_list_anim=0x7f020016;
    public static final int mtrl_chip_state_list_anim=0x7f020017;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec=0x7f020018;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec=0x7f020019;
    public static final int mtrl_extended_fab_hide_motion_spec=0x7f02001a;
    public static final int mtrl_extended_fab_show_motion_spec=0x7f02001b;
    public static final int mtrl_extended_fab_state_list_animator=0x7f02001c;
    public static final int mtrl_fab_hide_motion_spec=0x7f02001d;
    public static final int mtrl_fab_show_motion_spec=0x7f02001e;
    public static final int mtrl_fab_transformation_sheet_collapse_spec=0x7f02001f;
    public static final int mtrl_fab_transformation_sheet_expand_spec=0x7f020020;

    private animator() {}
  }

  public static final class array {
    public static final int day_of_week_first_letter=0x7f030000;
    public static final int null_=0x7f030002;

    private array() {}
  }

  public static final class font {
    public static final int null_=0x7f090000;
    public static final int proximanova=0x7f090001;
    public static final int proximanova_bold=0x7f090002;
    public static final int proximanova_extrabold=0x7f090003;
    public static final int proximanova_regular=0x7f090004;
    public static final int proximanova_regularit=0x7f090005;
    public static final int proximanova_semibold=0x7f090006;
    public static final int proximanova_semiboldit=0x7f090007;

    private font() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs=0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps=0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps=0x7f050008;
    public static final int needsElegantTextHeight=0x7f050009;

    private bool() {}
  }

  public static final class integer {
    public static final int abc_config_activityDefaultDur=0x7f0c0000;
    public static final int abc_config_activityShortDur=0x7f0c0001;
    public static final int app_bar_elevation_anim_duration=0x7f0c0003;
    public static final int bottom_sheet_slide_duration=0x7f0c0004;
    public static final int cancel_button_image_alpha=0x7f0c0005;
    public static final int config_tooltipAnimTime=0x7f0c0007;
    public static final int design_snackbar_text_max_lines=0x7f0c000a;
    public static final int design_tab_indicator_anim_duration_ms=0x7f0c000b;
    public static final int fontWeightBold=0x7f0c000e;
    public static final int fontWeightNormal=0x7f0c000f;
    public static final int fontWeightSemiBold=0x7f0c0010;
    public static final int google_play_services_version=0x7f0c0011;
    public static final int hide_password_duration=0x7f0c0012;
    public static final int m3_btn_anim_delay_ms=0x7f0c0014;
    public static final int m3_btn_anim_duration_ms=0x7f0c0015;
    public static final int m3_card_anim_delay_ms=0x7f0c0016;
    public static final int m3_card_anim_duration_ms=0x7f0c0017;
    public static final int m3_chip_anim_duration=0x7f0c0018;
    public static final int m3_sys_motion_duration_100=0x7f0c0019;
    public static final int m3_sys_motion_duration_1000=0x7f0c001a;
    public static final int m3_sys_motion_duration_150=0x7f0c001b;
    public static final int m3_sys_motion_duration_200=0x7f0c001c;
    public static final int m3_sys_motion_duration_250=0x7f0c001d;
    public static final int m3_sys_motion_duration_300=0x7f0c001e;
    public static final int m3_sys_motion_duration_350=0x7f0c001f;
    public static final int m3_sys_motion_duration_400=0x7f0c0020;
    public static final int m3_sys_motion_duration_450=0x7f0c0021;
    public static final int m3_sys_motion_duration_50=0x7f0c0022;
    public static final int m3_sys_motion_duration_500=0x7f0c0023;
    public static final int m3_sys_motion_duration_550=0x7f0c0024;
    public static final int m3_sys_motion_duration_600=0x7f0c0025;
    public static final int m3_sys_motion_duration_700=0x7f0c0026;
    public static final int m3_sys_motion_duration_800=0x7f0c0027;
    public static final int m3_sys_motion_duration_900=0x7f0c0028;
    public static final int m3_sys_motion_path=0x7f0c0029;
    public static final int material_motion_duration_long_1=0x7f0c002a;
    public static final int material_motion_duration_long_2=0x7f0c002b;
    public static final int material_motion_duration_medium_1=0x7f0c002c;
    public static final int material_motion_duration_medium_2=0x7f0c002d;
    public static final int material_motion_duration_short_1=0x7f0c002e;
    public static final int material_motion_duration_short_2=0x7f0c002f;
    public static final int material_motion_path=0x7f0c0030;
    public static final int mtrl_badge_max_character_count=0x7f0c0031;
    public static final int mtrl_btn_anim_delay_ms=0x7f0c0032;
    public static final int mtrl_btn_anim_duration_ms=0x7f0c0033;
    public static final int mtrl_calendar_header_orientation=0x7f0c0034;
    public static final int mtrl_calendar_selection_text_lines=0x7f0c0035;
    public static final int mtrl_calendar_year_selector_span=0x7f0c0036;
    public static final int mtrl_card_anim_delay_ms=0x7f0c0037;
    public static final int mtrl_card_anim_duration_ms=0x7f0c0038;
    public static final int mtrl_chip_anim_duration=0x7f0c0039;
    public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0c003a;
    public static final int mtrl_view_gone=0x7f0c003b;
    public static final int mtrl_view_invisible=0x7f0c003c;
    public static final int mtrl_view_visible=0x7f0c003d;
    public static final int show_password_duration=0x7f0c003e;
    public static final int status_bar_notification_info_maxnum=0x7f0c003f;

    private integer() {}
  }

  public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0=0x7f0d0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1=0x7f0d0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0=0x7f0d0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1=0x7f0d0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0=0x7f0d0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0=0x7f0d0005;
    public static final int fast_out_slow_in=0x7f0d0006;
    public static final int mtrl_fast_out_linear_in=0x7f0d0007;
    public static final int mtrl_fast_out_slow_in=0x7f0d0008;
    public static final int mtrl_linear=0x7f0d0009;
    public static final int mtrl_linear_out_slow_in=0x7f0d000a;

    private interpolator() {}
  }

  public static final class plurals {
    public static final int days_until=0x7f120003;
    public static final int joda_time_android_abbrev_in_num_days=0x7f120014;
    public static final int joda_time_android_abbrev_in_num_hours=0x7f120015;
    public static final int joda_time_android_abbrev_in_num_minutes=0x7f120016;
    public static final int joda_time_android_abbrev_in_num_seconds=0x7f120017;
    public static final int joda_time_android_abbrev_num_days_ago=0x7f120018;
    public static final int joda_time_android_abbrev_num_hours_ago=0x7f120019;
    public static final int joda_time_android_abbrev_num_minutes_ago=0x7f12001a;
    public static final int joda_time_android_abbrev_num_seconds_ago=0x7f12001b;
    public static final int joda_time_android_duration_hours=0x7f12001c;
    public static final int joda_time_android_duration_minutes=0x7f12001d;
    public static final int joda_time_android_duration_seconds=0x7f12001e;
    public static final int joda_time_android_in_num_days=0x7f12001f;
    public static final int joda_time_android_in_num_hours=0x7f120020;
    public static final int joda_time_android_in_num_minutes=0x7f120021;
    public static final int joda_time_android_in_num_seconds=0x7f120022;
    public static final int joda_time_android_num_days_ago=0x7f120023;
    public static final int joda_time_android_num_hours_ago=0x7f120024;
    public static final int joda_time_android_num_minutes_ago=0x7f120025;
    public static final int joda_time_android_num_seconds_ago=0x7f120026;
    public static final int mtrl_badge_content_description=0x7f120027;

    private plurals() {}
  }

}
