/*
 * Holds animation resource IDs as public static final int constants in a class that cannot be
 * instantiated, so callers read them as R$anim.name and pass them to Android APIs that load an
 * animation. Each initializer is a literal, so every field is a compile-time constant that javac
 * copies into the calling class. Editing a value here therefore changes only code compiled
 * afterwards. The values rise in the same order as the field names sort, and none repeats.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.AnimRes;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated; its
 * whole surface is the static constants below.
 */
public final class R$anim {
    @AnimRes
    public static final int abc_fade_in = 2130771968;
    @AnimRes
    public static final int abc_fade_out = 2130771969;
    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    @AnimRes
    public static final int abc_popup_enter = 2130771971;
    @AnimRes
    public static final int abc_popup_exit = 2130771972;
    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    @AnimRes
    public static final int abc_slide_in_bottom = 2130771974;
    @AnimRes
    public static final int abc_slide_in_top = 2130771975;
    @AnimRes
    public static final int abc_slide_out_bottom = 2130771976;
    @AnimRes
    public static final int abc_slide_out_top = 2130771977;
    @AnimRes
    public static final int abc_tooltip_enter = 2130771978;
    @AnimRes
    public static final int abc_tooltip_exit = 2130771979;
    @AnimRes
    public static final int activity_close_enter = 2130771980;
    @AnimRes
    public static final int activity_close_exit = 2130771981;
    @AnimRes
    public static final int activity_open_enter = 2130771982;
    @AnimRes
    public static final int activity_open_exit = 2130771983;
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    /**
     * The value jumps from 2130771995 to 2130771998 here, skipping two numbers, so these IDs are
     * not a dense range. Compare them only for equality, and never derive one by adding an offset
     * to another.
     */
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 2130771998;
    @AnimRes
    public static final int design_bottom_sheet_slide_out = 2130771999;
    @AnimRes
    public static final int design_snackbar_in = 2130772000;
    @AnimRes
    public static final int design_snackbar_out = 2130772001;
    @AnimRes
    public static final int fade_in = 2130772004;
    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 2130772010;
    @AnimRes
    public static final int interpolator_accelerate_quart = 2130772016;
    @AnimRes
    public static final int interpolator_decelerate_quart = 2130772017;
    @AnimRes
    public static final int interpolator_decelerate_quint = 2130772018;
    @AnimRes
    public static final int interpolator_fast_out_slow_in = 2130772019;
    @AnimRes
    public static final int interpolator_linear = 2130772020;
    @AnimRes
    public static final int interpolator_linear_out_slow_in = 2130772021;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    @AnimRes
    public static final int no_op = 2130772034;
    @AnimRes
    public static final int null_ = 2130772035;
    @AnimRes
    public static final int partial_fade_out = 2130772037;
    @AnimRes
    public static final int partial_slide_down = 2130772038;
    @AnimRes
    public static final int partial_slide_up = 2130772039;
    @AnimRes
    public static final int slide_in_bottom = 2130772042;
    @AnimRes
    public static final int slide_in_right = 2130772043;
    @AnimRes
    public static final int slide_out_bottom = 2130772044;
    @AnimRes
    public static final int slide_out_right = 2130772045;
    @AnimRes
    public static final int takeover_close_enter = 2130772046;
    @AnimRes
    public static final int takeover_close_exit = 2130772047;
    @AnimRes
    public static final int takeover_open_enter = 2130772048;
    @AnimRes
    public static final int takeover_open_exit = 2130772049;

    /**
     * Private and empty so that no R$anim object is ever created; the class serves only as a
     * namespace for its constants.
     */
    private R$anim() {
    }
}
