/*
 * Declares int IDs named after plural resources, as compile-time constants that Java copies into
 * each reader, in a class that cannot be instantiated.
 */
package com.eldevan.air.vi;

public final class R$plurals {
  /**
   * days_until sits at 0x7f120003, set apart from the joda_time_android_ run that follows.
   */
  public static final int days_until = 0x7f120003;

  /**
   * The joda_time_android_ entries fill 0x7f120014 through 0x7f120026 without gaps. The abbrev
   * forms sort before the full forms.
   */
  public static final int joda_time_android_abbrev_in_num_days = 0x7f120014;

  public static final int joda_time_android_abbrev_in_num_hours = 0x7f120015;

  public static final int joda_time_android_abbrev_in_num_minutes = 0x7f120016;

  public static final int joda_time_android_abbrev_in_num_seconds = 0x7f120017;

  public static final int joda_time_android_abbrev_num_days_ago = 0x7f120018;

  public static final int joda_time_android_abbrev_num_hours_ago = 0x7f120019;

  public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f12001a;

  public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f12001b;

  public static final int joda_time_android_duration_hours = 0x7f12001c;

  public static final int joda_time_android_duration_minutes = 0x7f12001d;

  public static final int joda_time_android_duration_seconds = 0x7f12001e;

  public static final int joda_time_android_in_num_days = 0x7f12001f;

  public static final int joda_time_android_in_num_hours = 0x7f120020;

  public static final int joda_time_android_in_num_minutes = 0x7f120021;

  public static final int joda_time_android_in_num_seconds = 0x7f120022;

  public static final int joda_time_android_num_days_ago = 0x7f120023;

  public static final int joda_time_android_num_hours_ago = 0x7f120024;

  public static final int joda_time_android_num_minutes_ago = 0x7f120025;

  public static final int joda_time_android_num_seconds_ago = 0x7f120026;

  /**
   * mtrl_badge_content_description takes the next value, 0x7f120027, which is the highest ID here.
   */
  public static final int mtrl_badge_content_description = 0x7f120027;

  private R$plurals() {}
}
