/*
 * Holds plurals resource IDs that Resources.getQuantityString(id, quantity, formatArgs) resolves:
 * the quantity picks the wording through the current locale's plural rules, and the format args
 * fill any placeholders. The quantity alone does not put a number into the text, so a string that
 * shows the count needs that count passed again as an argument.
 */
package com.eldevan.payment;

public final class R$plurals {
  /**
   * With getQuantityString(days_until, 3, 3) the first 3 picks the plural form and the second
   * fills the placeholder; which form 1, 2 or 0 picks depends on the locale's rules, not only on
   * one against many.
   */
  public static final int days_until = 2131886083;

  public static final int joda_time_android_abbrev_in_num_days = 2131886100;

  public static final int joda_time_android_abbrev_in_num_hours = 2131886101;

  public static final int joda_time_android_abbrev_in_num_minutes = 2131886102;

  public static final int joda_time_android_abbrev_in_num_seconds = 2131886103;

  public static final int joda_time_android_abbrev_num_days_ago = 2131886104;

  public static final int joda_time_android_abbrev_num_hours_ago = 2131886105;

  public static final int joda_time_android_abbrev_num_minutes_ago = 2131886106;

  public static final int joda_time_android_abbrev_num_seconds_ago = 2131886107;

  public static final int joda_time_android_duration_hours = 2131886108;

  public static final int joda_time_android_duration_minutes = 2131886109;

  public static final int joda_time_android_duration_seconds = 2131886110;

  public static final int joda_time_android_in_num_days = 2131886111;

  public static final int joda_time_android_in_num_hours = 2131886112;

  public static final int joda_time_android_in_num_minutes = 2131886113;

  public static final int joda_time_android_in_num_seconds = 2131886114;

  public static final int joda_time_android_num_days_ago = 2131886115;

  public static final int joda_time_android_num_hours_ago = 2131886116;

  public static final int joda_time_android_num_minutes_ago = 2131886117;

  public static final int joda_time_android_num_seconds_ago = 2131886118;

  /**
   * Every value here rises from top to bottom, from 2131886083 for days_until up to 2131886119 for
   * this last field.
   */
  public static final int mtrl_badge_content_description = 2131886119;

  /**
   * Private, so the class is never instantiated.
   */
  private R$plurals() {}
}
