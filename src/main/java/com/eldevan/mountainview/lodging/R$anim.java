/*
 * Holds named int constants for animation entries as public static final fields of a class that
 * cannot be instantiated. Other code refers to an entry by its field name, and the field's number
 * is the value passed around. Every field is a compile-time constant, so javac copies its number
 * into each class that reads it, and a changed number only reaches those classes after they are
 * recompiled. Values rise in declaration order, from 2130771968 for abc_fade_in to 2130772049 for
 * takeover_open_exit.
 */
package com.eldevan.mountainview.lodging;

/**
 * Declared final with a private constructor, so it is never subclassed or instantiated and acts
 * only as a namespace for its static fields.
 */
public final class R$anim {
    /**
     * Neighbouring fields often differ by one: abc_fade_in is 2130771968 and abc_fade_out is
     * 2130771969. Every value in this class is distinct, so the fields can be used together as
     * case labels in one switch without a duplicate-label error.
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
     * Steps are not always one: btn_radio_to_on_mtrl_ring_outer_path_animation is 2130771995 and
     * this field is 2130771998, so a field's number cannot be worked out from its position in the
     * list.
     */
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int dispose_center_balloon_library = 2130772002;
    public static final int elastic_center_balloon_library = 2130772003;
    /**
     * fade_in and abc_fade_in are separate fields with different values, 2130772004 and
     * 2130771968, so a reference picks an entry only by its exact name.
     */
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
    /**
     * null_ here is 2130772035, while R$array.null_ and R$font.null_ hold other values, so this
     * field must be qualified by its class wherever more than one of these classes is in scope.
     */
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
     * Blocks instantiation from outside the class, and nothing inside the class calls it.
     */
    private R$anim() {}
  }
