/*
 * Holds the int identifiers of animation resources as one public static final field per entry, so
 * code can pass a named constant to the platform calls that load an animation instead of a raw
 * number. The class keeps no state and has no behaviour beyond these constants, and the private
 * constructor stops it from being instantiated.
 */
package com.eldevan.air.seats;

/**
 * Every field is a compile-time constant, so Java copies its value into any code that reads it,
 * and a changed ID reaches that code only once it is built again.
 */
public final class R$anim {
    /**
     * Each value follows the Android resource ID layout: 2130771968 is 0x7F010000, where 0x7F is
     * the package byte, 0x01 is the type byte shared by every field in this class, and 0x0000 is
     * the entry index, so abc_fade_out at 2130771969 is entry 1.
     */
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
     * Entry indices need not be consecutive: this value jumps by three from the 2130771995 above
     * it. Code must use the named constant and never work out an ID from a neighbouring value.
     */
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int dispose_center_balloon_library = 2130772002;
    public static final int elastic_center_balloon_library = 2130772003;
    public static final int fade_in = 2130772004;
    public static final int fade_in_balloon_library = 2130772005;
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
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    public static final int no_op = 2130772034;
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
     * Private and empty, so no instance can exist and the fields are reached only statically.
     */
    private R$anim() {}
}
