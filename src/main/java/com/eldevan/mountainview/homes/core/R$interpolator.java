/*
 * Holds the IDs of interpolator resources under type byte 0x0D, with entries 0 to 0x0A and none
 * skipped; an interpolator is loaded by passing one of these IDs to the resource system.
 */
package com.eldevan.mountainview.homes.core;

public final class R$interpolator {

    /**
     * The _0 and _1 suffixes mark separate entries with their own IDs, 0x00 and 0x01.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7F0D0000;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7F0D0001;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7F0D0002;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7F0D0003;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7F0D0004;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7F0D0005;

    public static final int fast_out_slow_in = 0x7F0D0006;

    public static final int mtrl_fast_out_linear_in = 0x7F0D0007;

    public static final int mtrl_fast_out_slow_in = 0x7F0D0008;

    public static final int mtrl_linear = 0x7F0D0009;

    public static final int mtrl_linear_out_slow_in = 0x7F0D000A;

    private R$interpolator() {
    }
}
