/*
 * Holds interpolator resource IDs as compile-time constants tagged @InterpolatorRes in a class
 * that cannot be instantiated. The eleven values run without gaps from 2131558400 to 2131558410.
 * An ID becomes an Interpolator object only when it is loaded, for example with
 * AnimationUtils.loadInterpolator(context, id).
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.InterpolatorRes;

public final class R$interpolator {
    @InterpolatorRes
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
    @InterpolatorRes
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
    @InterpolatorRes
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
    @InterpolatorRes
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;
    @InterpolatorRes
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
    @InterpolatorRes
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
    @InterpolatorRes
    public static final int fast_out_slow_in = 2131558406;
    @InterpolatorRes
    public static final int mtrl_fast_out_linear_in = 2131558407;
    @InterpolatorRes
    public static final int mtrl_fast_out_slow_in = 2131558408;
    @InterpolatorRes
    public static final int mtrl_linear = 2131558409;
    @InterpolatorRes
    public static final int mtrl_linear_out_slow_in = 2131558410;

    /**
     * Private, so the class is never instantiated; it only groups these constants.
     */
    private R$interpolator() {
    }
}
