/*
 * Declares nine font resource ids with type byte 0x09, filling entries 0 through 8 with no gap, so
 * the last field is 0x7F090008.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$font {
    public static final int null_=0x7F090000;
    public static final int proximanova=0x7F090001;
    public static final int proximanova_bold=0x7F090002;
    public static final int proximanova_extrabold=0x7F090003;
    public static final int proximanova_regular=0x7F090004;
    public static final int proximanova_regularit=0x7F090005;
    public static final int proximanova_semibold=0x7F090006;
    public static final int proximanova_semiboldit=0x7F090007;
    public static final int roboto_medium_numbers=0x7F090008;

    private R$font() {}
}
