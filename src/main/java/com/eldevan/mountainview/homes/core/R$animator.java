/*
 * Holds the int IDs of the animator resources in the same layout, with package byte 0x7F and type
 * byte 0x02, so each value reads 0x7F02 followed by a four-digit hex entry index. Code hands these
 * IDs to animator-loading APIs or state-list attributes rather than using the numbers directly,
 * and as static final ints they are inlined wherever they are used.
 */
package com.eldevan.mountainview.homes.core;

public final class R$animator {

    /**
     * Numbering starts at entry 1, not 0, so 0x7F020000 is not one of these IDs.
     */
    public static final int design_appbar_state_list_animator = 0x7F020001;

    public static final int design_fab_hide_motion_spec = 0x7F020002;

    public static final int design_fab_show_motion_spec = 0x7F020003;

    public static final int fragment_close_enter = 0x7F020004;

    public static final int fragment_close_exit = 0x7F020005;

    public static final int fragment_fade_enter = 0x7F020006;

    public static final int fragment_fade_exit = 0x7F020007;

    public static final int fragment_open_enter = 0x7F020008;

    public static final int fragment_open_exit = 0x7F020009;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7F02000A;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7F02000B;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7F02000C;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7F02000D;

    /**
     * Fields prefixed m3 and mtrl are distinct resources with their own IDs even where the rest of
     * the name matches; for example, m3_card_state_list_anim is entry 0x11 and
     * mtrl_card_state_list_anim is entry 0x16.
     */
    public static final int m3_btn_elevated_btn_state_list_anim = 0x7F02000E;

    public static final int m3_btn_state_list_anim = 0x7F02000F;

    public static final int m3_card_elevated_state_list_anim = 0x7F020010;

    public static final int m3_card_state_list_anim = 0x7F020011;

    public static final int m3_chip_state_list_anim = 0x7F020012;

    public static final int m3_elevated_chip_state_list_anim = 0x7F020013;

    public static final int mtrl_btn_state_list_anim = 0x7F020014;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7F020015;

    public static final int mtrl_card_state_list_anim = 0x7F020016;

    public static final int mtrl_chip_state_list_anim = 0x7F020017;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7F020018;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7F020019;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7F02001A;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7F02001B;

    public static final int mtrl_extended_fab_state_list_animator = 0x7F02001C;

    public static final int mtrl_fab_hide_motion_spec = 0x7F02001D;

    public static final int mtrl_fab_show_motion_spec = 0x7F02001E;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7F02001F;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7F020020;

    /**
     * The private constructor blocks instances, leaving only the static fields for use.
     */
    private R$animator() {
    }
}
