/*
 * Maps animation resource names to the int IDs that Android resource lookups take; the class holds
 * only constants, so nothing here runs and no state changes. Every value shares the upper bytes
 * 0x7f01, and the low 16 bits rise as the names run in alphabetical order.
 */
package com.eldevan.mountainview.homes.search.configuration.picker;

/**
 * Every field is a static final int set from a constant, so javac copies the value into each class
 * that reads it; code compiled against an old value keeps that value until it is rebuilt, and the
 * fields can serve as switch case labels.
 */
public final class R$anim {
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
    /**
     * The index jumps from 0x1b to 0x1e here, and again from 0x25 to 0x28, to 0x2a, from 0x35 to
     * 0x3b and from 0x3d to 0x42, so an ID cannot be reached by adding an offset to a neighbour;
     * look each one up by name.
     */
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
    /**
     * These interpolator_ entries sit under the animation type, so they carry the 0x7f01 prefix
     * and differ from the IDs in R$interpolator even where a name such as fast_out_slow_in
     * matches.
     */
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
    /**
     * The four takeover_ IDs close the list at 0x4e to 0x51, the highest indexes in this type.
     */
    public static final int takeover_close_enter = 0x7f01004e;
    public static final int takeover_close_exit = 0x7f01004f;
    public static final int takeover_open_enter = 0x7f010050;
    public static final int takeover_open_exit = 0x7f010051;

    /**
     * The private constructor keeps callers from creating instances; the fields are read through
     * the class name.
     */
    private R$anim() {
    }
}
