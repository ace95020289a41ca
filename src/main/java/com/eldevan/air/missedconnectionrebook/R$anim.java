/*
 * Gives each animation resource an int id with type byte 0x01, so fade_in (0x7F010024) stands for
 * entry 0x24 = 36. Nothing here runs: the fields are compile-time constants read directly by other
 * classes, and the private constructor keeps the class from being instantiated.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$anim {

    /**
     * The high byte 0x7F keeps the sign bit clear, so every id in this file is a positive int;
     * 0x7F010000 is 2130706432 + 65536 = 2130771968.
     */
    public static final int abc_fade_in=0x7F010000;
    public static final int abc_fade_out=0x7F010001;
    public static final int abc_grow_fade_in_from_bottom=0x7F010002;
    public static final int abc_popup_enter=0x7F010003;
    public static final int abc_popup_exit=0x7F010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7F010005;
    public static final int abc_slide_in_bottom=0x7F010006;
    public static final int abc_slide_in_top=0x7F010007;
    public static final int abc_slide_out_bottom=0x7F010008;
    public static final int abc_slide_out_top=0x7F010009;
    public static final int abc_tooltip_enter=0x7F01000A;
    public static final int abc_tooltip_exit=0x7F01000B;
    public static final int activity_close_enter=0x7F01000C;
    public static final int activity_close_exit=0x7F01000D;
    public static final int activity_open_enter=0x7F01000E;
    public static final int activity_open_exit=0x7F01000F;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7F010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7F010011;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7F010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7F010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7F010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7F010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7F010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7F010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7F010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7F010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7F01001A;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7F01001B;
    /**
     * Entry indices jump from 0x1B to 0x1E here, so ids in this file are not contiguous and cannot
     * be computed as a base plus a position in the list.
     */
    public static final int design_bottom_sheet_slide_in=0x7F01001E;
    public static final int design_bottom_sheet_slide_out=0x7F01001F;
    public static final int design_snackbar_in=0x7F010020;
    public static final int design_snackbar_out=0x7F010021;
    public static final int dispose_center_balloon_library=0x7F010022;
    public static final int elastic_center_balloon_library=0x7F010023;
    /**
     * fade_in is entry 0x24 and fade_in_balloon_library is 0x25, which follows string order, where
     * a name sorts before a longer name it begins.
     */
    public static final int fade_in=0x7F010024;
    public static final int fade_in_balloon_library=0x7F010025;
    public static final int fade_out_balloon_library=0x7F010028;
    public static final int fragment_fast_out_extra_slow_in=0x7F01002A;
    public static final int heartbeat_bottom_balloon_library=0x7F01002B;
    public static final int heartbeat_center_balloon_library=0x7F01002C;
    public static final int heartbeat_left_balloon_library=0x7F01002D;
    public static final int heartbeat_right_balloon_library=0x7F01002E;
    public static final int heartbeat_top_balloon_library=0x7F01002F;
    public static final int interpolator_accelerate_quart=0x7F010030;
    public static final int interpolator_decelerate_quart=0x7F010031;
    public static final int interpolator_decelerate_quint=0x7F010032;
    public static final int interpolator_fast_out_slow_in=0x7F010033;
    public static final int interpolator_linear=0x7F010034;
    public static final int interpolator_linear_out_slow_in=0x7F010035;
    public static final int mtrl_bottom_sheet_slide_in=0x7F01003B;
    public static final int mtrl_bottom_sheet_slide_out=0x7F01003C;
    public static final int mtrl_card_lowers_interpolator=0x7F01003D;
    /**
     * A field named null_ also appears in R$array and R$font. Each copy carries its own type byte
     * (0x01 here, 0x03 and 0x09 there), so the three fields share a name but hold three different
     * ids.
     */
    public static final int no_op=0x7F010042;
    public static final int null_=0x7F010043;
    public static final int overshoot_center_balloon_library=0x7F010044;
    public static final int partial_fade_out=0x7F010045;
    public static final int partial_slide_down=0x7F010046;
    public static final int partial_slide_up=0x7F010047;
    public static final int show_down_center_balloon_library=0x7F010048;
    public static final int show_up_center_balloon_library=0x7F010049;
    public static final int slide_in_bottom=0x7F01004A;
    public static final int slide_in_right=0x7F01004B;
    public static final int slide_out_bottom=0x7F01004C;
    public static final int slide_out_right=0x7F01004D;
    public static final int takeover_close_enter=0x7F01004E;
    public static final int takeover_close_exit=0x7F01004F;
    public static final int takeover_open_enter=0x7F010050;
    /**
     * This field holds the highest entry in the file, 0x51 = 81, yet the file declares only 68
     * fields, because of the gaps between indices.
     */
    public static final int takeover_open_exit=0x7F010051;

    /**
     * No instance is ever needed, since callers read the static fields directly.
     */
    private R$anim() {}
}
