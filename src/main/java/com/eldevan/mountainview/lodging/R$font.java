/*
 * Holds named int constants for font entries, with values running one apart from 2131296256 to
 * 2131296263. null_ here has a different value from the field of the same name in R$anim and
 * R$array.
 */
package com.eldevan.mountainview.lodging;

public final class R$font {
    public static final int null_ = 2131296256;
    public static final int proximanova = 2131296257;
    public static final int proximanova_bold = 2131296258;
    public static final int proximanova_extrabold = 2131296259;
    public static final int proximanova_regular = 2131296260;
    public static final int proximanova_regularit = 2131296261;
    public static final int proximanova_semibold = 2131296262;
    public static final int proximanova_semiboldit = 2131296263;

    private R$font() {}
  }
