/*
 * Holds int ids for plural string resources, package 0x7f and type byte 0x12. Each id is passed
 * with a count to the platform's quantity-string lookup, which picks the text form for that count
 * under the current locale's plural rules. Like the other resource classes, it is final with a
 * private constructor.
 */
package com.eldevan.hopper_ui.views;

public final class R$plurals {
  /**
   * For example, the lookup with days_until and a count of 1 may return a different form than with
   * a count of 3, depending on the forms defined for the locale; the count and any format
   * arguments are passed as separate parameters.
   */
  public static final int days_until = 0x7f120003;

  public static final int joda_time_android_abbrev_in_num_days = 0x7f120014;

  public static final int joda_time_android_abbrev_in_num_hours = 0x7f120015;

  public static final int joda_time_android_abbrev_in_num_minutes = 0x7f120016;

  public static final int joda_time_android_abbrev_in_num_seconds = 0x7f120017;

  public static final int joda_time_android_abbrev_num_days_ago = 0x7f120018;

  public static final int joda_time_android_abbrev_num_hours_ago = 0x7f120019;

  public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f12001A;

  public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f12001B;

  public static final int joda_time_android_duration_hours = 0x7f12001C;

  public static final int joda_time_android_duration_minutes = 0x7f12001D;

  public static final int joda_time_android_duration_seconds = 0x7f12001E;

  public static final int joda_time_android_in_num_days = 0x7f12001F;

  public static final int joda_time_android_in_num_hours = 0x7f120020;

  public static final int joda_time_android_in_num_minutes = 0x7f120021;

  public static final int joda_time_android_in_num_seconds = 0x7f120022;

  public static final int joda_time_android_num_days_ago = 0x7f120023;

  public static final int joda_time_android_num_hours_ago = 0x7f120024;

  public static final int joda_time_android_num_minutes_ago = 0x7f120025;

  public static final int joda_time_android_num_seconds_ago = 0x7f120026;

  public static final int mtrl_badge_content_description = 0x7f120027;

  private R$plurals() {}
}
