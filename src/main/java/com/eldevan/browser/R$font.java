/*
 * Holds integer IDs for font resources with the 0x7f09 prefix, one per font entry; they are
 * resolved into typefaces through the resources API.
 */
package com.eldevan.browser;

public final class R$font {
  public static final int null_ = 0x7f090000;

  public static final int proximanova = 0x7f090001;

  public static final int proximanova_bold = 0x7f090002;

  public static final int proximanova_extrabold = 0x7f090003;

  public static final int proximanova_regular = 0x7f090004;

  public static final int proximanova_regularit = 0x7f090005;

  public static final int proximanova_semibold = 0x7f090006;

  public static final int proximanova_semiboldit = 0x7f090007;

  private R$font() {}
}
