/*
 * Holds animator resource IDs as compile-time int constants in a final, non-instantiable class,
 * each tagged @AnimatorRes for lint. Callers pass an ID to the animator-loading APIs rather than
 * using the number for anything else. The 32 values run without gaps from 2130837505 to
 * 2130837536, one per field, in the same order as the field names sort.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.AnimatorRes;

public final class R$animator {
    @AnimatorRes
    public static final int design_appbar_state_list_animator = 2130837505;
    @AnimatorRes
    public static final int design_fab_hide_motion_spec = 2130837506;
    @AnimatorRes
    public static final int design_fab_show_motion_spec = 2130837507;
    @AnimatorRes
    public static final int fragment_close_enter = 2130837508;
    @AnimatorRes
    public static final int fragment_close_exit = 2130837509;
    @AnimatorRes
    public static final int fragment_fade_enter = 2130837510;
    @AnimatorRes
    public static final int fragment_fade_exit = 2130837511;
    @AnimatorRes
    public static final int fragment_open_enter = 2130837512;
    @AnimatorRes
    public static final int fragment_open_exit = 2130837513;
    @AnimatorRes
    public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
    @AnimatorRes
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
    @AnimatorRes
    public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
    @AnimatorRes
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
    @AnimatorRes
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
    @AnimatorRes
    public static final int m3_btn_state_list_anim = 2130837519;
    @AnimatorRes
    public static final int m3_card_elevated_state_list_anim = 2130837520;
    @AnimatorRes
    public static final int m3_card_state_list_anim = 2130837521;
    @AnimatorRes
    public static final int m3_chip_state_list_anim = 2130837522;
    @AnimatorRes
    public static final int m3_elevated_chip_state_list_anim = 2130837523;
    @AnimatorRes
    public static final int mtrl_btn_state_list_anim = 2130837524;
    @AnimatorRes
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
    @AnimatorRes
    public static final int mtrl_card_state_list_anim = 2130837526;
    @AnimatorRes
    public static final int mtrl_chip_state_list_anim = 2130837527;
    @AnimatorRes
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
    @AnimatorRes
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
    @AnimatorRes
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837530;
    @AnimatorRes
    public static final int mtrl_extended_fab_show_motion_spec = 2130837531;
    @AnimatorRes
    public static final int mtrl_extended_fab_state_list_animator = 2130837532;
    @AnimatorRes
    public static final int mtrl_fab_hide_motion_spec = 2130837533;
    @AnimatorRes
    public static final int mtrl_fab_show_motion_spec = 2130837534;
    @AnimatorRes
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
    @AnimatorRes
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837536;

    /**
     * The private constructor keeps the class from being instantiated. Because javac inlines each
     * constant into its callers, a changed value reaches only code recompiled against this class.
     */
    private R$animator() {
    }
}
