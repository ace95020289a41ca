package com.eldevan.air.views;

public final class R {

    public static final class anim {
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
        public static final int design_bottom_sheet_slide_in = 0x7f01001e;
        public static final int design_bottom_sheet_slide_out = 0x7f01001f;
        public static final int design_snackbar_in = 0x7f010020;
        public static final int design_snackbar_out = 0x7f010021;
        public static final int dispose_center_balloon_library = 0x7f010022;
        public static final int elastic_center_balloon_library = 0x7f010023;
        public static final int fade_in = 0x7f010024;
        public static final int fade_in_balloon_library = 0x7f010025;
        public static final int fade_out_balloon_library = 0x7f010028;
        public static final int fragment_fast_out_extra_slow_in = 0x7f01002a;
        public static final int heartbeat_bottom_balloon_library = 0x7f01002b;
        public static final int heartbeat_center_balloon_library = 0x7f01002c;
        public static final int heartbeat_left_balloon_library = 0x7f01002d;
        public static final int heartbeat_right_balloon_library = 0x7f01002e;
        public static final int heartbeat_top_balloon_library = 0x7f01002f;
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
        public static final int null_ = 0x7f010043;
        public static final int overshoot_center_balloon_library = 0x7f010044;
        public static final int partial_fade_out = 0x7f010045;
        public static final int partial_slide_down = 0x7f010046;
        public static final int partial_slide_up = 0x7f010047;
        public static final int show_down_center_balloon_library = 0x7f010048;
        public static final int show_up_center_balloon_library = 0x7f010049;
        public static final int slide_in_bottom = 0x7f01004a;
        public static final int slide_in_right = 0x7f01004b;
        public static final int slide_out_bottom = 0x7f01004c;
        public static final int slide_out_right = 0x7f01004d;
        public static final int takeover_close_enter = 0x7f01004e;
        public static final int takeover_close_exit = 0x7f01004f;
        public static final int takeover_open_enter = 0x7f010050;
        public static final int takeover_open_exit = 0x7f010051;

        private anim() {
        }
    }

    public static final class animator {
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
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020018;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020019;
        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001a;
        public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001b;
        public static final int mtrl_extended_fab_state_list_animator = 0x7f02001c;
        public static final int mtrl_fab_hide_motion_spec = 0x7f02001d;
        public static final int mtrl_fab_show_motion_spec = 0x7f02001e;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001f;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020020;

        private animator() {
        }
    }

    public static final class array {
        public static final int day_of_week_first_letter = 0x7f030000;
        public static final int null_ = 0x7f030002;

        private array() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;
        public static final int needsElegantTextHeight = 0x7f050009;

        private bool() {
        }
    }

    public static final class font {
        public static final int null_ = 0x7f090000;
        public static final int proximanova = 0x7f090001;
        public static final int proximanova_bold = 0x7f090002;
        public static final int proximanova_extrabold = 0x7f090003;
        public static final int proximanova_regular = 0x7f090004;
        public static final int proximanova_regularit = 0x7f090005;
        public static final int proximanova_semibold = 0x7f090006;
        public static final int proximanova_semiboldit = 0x7f090007;

        private font() {
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0c0000;
        public static final int abc_config_activityShortDur = 0x7f0c0001;
        public static final int app_bar_elevation_anim_duration = 0x7f0c0003;
        public static final int bottom_sheet_slide_duration = 0x7f0c0004;
        public static final int cancel_button_image_alpha = 0x7f0c0005;
        public static final int config_tooltipAnimTime = 0x7f0c0007;
        public static final int design_snackbar_text_max_lines = 0x7f0c000a;
        public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000b;
        public static final int fontWeightBold = 0x7f0c000e;
        public static final int fontWeightNormal = 0x7f0c000f;
        public static final int fontWeightSemiBold = 0x7f0c0010;
        public static final int google_play_services_version = 0x7f0c0011;
        public static final int hide_password_duration = 0x7f0c0012;
        public static final int m3_btn_anim_delay_ms = 0x7f0c0014;
        public static final int m3_btn_anim_duration_ms = 0x7f0c0015;
        public static final int m3_card_anim_delay_ms = 0x7f0c0016;
        public static final int m3_card_anim_duration_ms = 0x7f0c0017;
        public static final int m3_chip_anim_duration = 0x7f0c0018;
        public static final int m3_sys_motion_duration_100 = 0x7f0c0019;
        public static final int m3_sys_motion_duration_1000 = 0x7f0c001a;
        public static final int m3_sys_motion_duration_150 = 0x7f0c001b;
        public static final int m3_sys_motion_duration_200 = 0x7f0c001c;
        public static final int m3_sys_motion_duration_250 = 0x7f0c001d;
        public static final int m3_sys_motion_duration_300 = 0x7f0c001e;
        public static final int m3_sys_motion_duration_350 = 0x7f0c001f;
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
        public static final int material_motion_duration_long_1 = 0x7f0c002a;
        public static final int material_motion_duration_long_2 = 0x7f0c002b;
        public static final int material_motion_duration_medium_1 = 0x7f0c002c;
        public static final int material_motion_duration_medium_2 = 0x7f0c002d;
        public static final int material_motion_duration_short_1 = 0x7f0c002e;
        public static final int material_motion_duration_short_2 = 0x7f0c002f;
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
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c003a;
        public static final int mtrl_view_gone = 0x7f0c003b;
        public static final int mtrl_view_invisible = 0x7f0c003c;
        public static final int mtrl_view_visible = 0x7f0c003d;
        public static final int show_password_duration = 0x7f0c003e;
        public static final int status_bar_notification_info_maxnum = 0x7f0c003f;

        private integer() {
        }
    }

    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
        public static final int fast_out_slow_in = 0x7f0d0006;
        public static final int mtrl_fast_out_linear_in = 0x7f0d0007;
        public static final int mtrl_fast_out_slow_in = 0x7f0d0008;
        public static final int mtrl_linear = 0x7f0d0009;
        public static final int mtrl_linear_out_slow_in = 0x7f0d000a;

        private interpolator() {
        }
    }
}
