/*
 * Maps each named font entry to an int constant, using consecutive values from 2131296256 to
 * 2131296265 in the listed order, and has no state beyond these constants since its constructor is
 * private.
 */
package com.eldevan.launch;

public final class R$font {
  public static final int null_ = 2131296256;

  public static final int proximanova = 2131296257;

  public static final int proximanova_bold = 2131296258;

  public static final int proximanova_extrabold = 2131296259;

  public static final int proximanova_regular = 2131296260;

  public static final int proximanova_regularit = 2131296261;

  public static final int proximanova_semibold = 2131296262;

  public static final int proximanova_semiboldit = 2131296263;

  public static final int roboto_medium_numbers = 2131296264;

  public static final int robotomedium = 2131296265;

  private R$font() {
  }
}
