/*
 * Declares int identifiers for quantity strings in the Android R-class form, each a static final
 * compile-time constant that the compiler copies into callers. Names are alphabetical and values
 * rise strictly in step, from adult at 2131886080 to trip_stops at 2131886147, so all 35 are
 * distinct. The private constructor keeps the class a namespace only.
 */
package com.eldevan.ground.rental;

public final class R$plurals {
  public static final int adult = 2131886080;

  public static final int child = 2131886081;

  /**
   * 2131886083 is two above child's 2131886081, so the values are not a dense sequence and must
   * never be derived by adding an offset to a neighbour.
   */
  public static final int days_until = 2131886083;

  public static final int hide_more_amenities = 2131886088;

  public static final int hide_more_fare = 2131886089;

  public static final int hide_more_fare_class = 2131886090;

  public static final int infant = 2131886093;

  public static final int infant_in_lap = 2131886094;

  public static final int infant_in_seat = 2131886095;

  /**
   * The 19 joda_time_android_* fields take every value from 2131886100 to 2131886118, and
   * mtrl_badge_content_description continues the run at 2131886119.
   */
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

  public static final int mtrl_badge_content_description = 2131886119;

  /**
   * The values jump by eight here, from 2131886119 to 2131886127, and the ascending order holds.
   */
  public static final int plus_more_fare = 2131886127;

  public static final int plus_more_perk = 2131886128;

  public static final int see_more_amenities = 2131886138;

  public static final int see_more_fare_class = 2131886139;

  public static final int travelers = 2131886146;

  public static final int trip_stops = 2131886147;

  /**
   * Private, so no instance can be created outside the class and every field is read statically.
   */
  private R$plurals() {}
}
