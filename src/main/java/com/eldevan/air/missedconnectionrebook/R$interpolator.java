/*
 * Eleven interpolator resource ids with type byte 0x0D fill entries 0x00 through 0x0A with no gap.
 * So here, unlike in most sibling files, each id equals 0x7F0D0000 plus the field's zero-based
 * position; the eleventh field is 0x7F0D000A.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0=0x7F0D0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1=0x7F0D0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0=0x7F0D0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1=0x7F0D0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0=0x7F0D0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0=0x7F0D0005;
    public static final int fast_out_slow_in=0x7F0D0006;
    public static final int mtrl_fast_out_linear_in=0x7F0D0007;
    public static final int mtrl_fast_out_slow_in=0x7F0D0008;
    public static final int mtrl_linear=0x7F0D0009;
    public static final int mtrl_linear_out_slow_in=0x7F0D000A;

    private R$interpolator() {}
}
