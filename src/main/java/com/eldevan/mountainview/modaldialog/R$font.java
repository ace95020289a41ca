/*
 * Holds font resource IDs as compile-time constants tagged @FontRes in a class that cannot be
 * instantiated. The eight values run without gaps from 2131296256 to 2131296263. Each ID must be
 * resolved through the app's resources to obtain a typeface.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.FontRes;

public final class R$font {
    @FontRes
    public static final int null_ = 2131296256;
    @FontRes
    public static final int proximanova = 2131296257;
    @FontRes
    public static final int proximanova_bold = 2131296258;
    @FontRes
    public static final int proximanova_extrabold = 2131296259;
    @FontRes
    public static final int proximanova_regular = 2131296260;
    @FontRes
    public static final int proximanova_regularit = 2131296261;
    @FontRes
    public static final int proximanova_semibold = 2131296262;
    @FontRes
    public static final int proximanova_semiboldit = 2131296263;

    private R$font() {
    }
}
