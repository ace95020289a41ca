/*
 * Holds 35 int constants for plural entries. All of them share the upper half 0x7f12, and their
 * lower halves rise strictly from 0x0000 to 0x0043 as the names go in ASCII order. Because the
 * values have gaps, each one must be taken by its field name and never computed.
 */
package com.eldevan.air.book.views;

public final class R$plurals {
  /**
   * This is the lowest value here, 0x7f120000. It is nonzero and positive even though its lower
   * half is zero.
   */
  public static final int adult = 0x7f120000;

  public static final int child = 0x7f120001;

  /**
   * This value is 0x0003, so 0x0002 is skipped after child.
   */
  public static final int days_until = 0x7f120003;

  public static final int hide_more_amenities = 0x7f120008;

  public static final int hide_more_fare = 0x7f120009;

  public static final int hide_more_fare_class = 0x7f12000a;

  public static final int infant = 0x7f12000d;

  public static final int infant_in_lap = 0x7f12000e;

  public static final int infant_in_seat = 0x7f12000f;

  /**
   * The 19 fields from here to joda_time_android_num_seconds_ago take the consecutive values
   * 0x0014 to 0x0026.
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

  public static final int mtrl_badge_content_description = 0x7f120027;

  /**
   * After mtrl_badge_content_description at 0x0027 the values resume at 0x002f, so seven values
   * are skipped.
   */
  public static final int plus_more_fare = 0x7f12002f;

  public static final int plus_more_perk = 0x7f120030;

  public static final int see_more_amenities = 0x7f12003a;

  public static final int see_more_fare_class = 0x7f12003b;

  public static final int travelers = 0x7f120042;

  /**
   * This is the highest value, with a lower half of 0x0043 (67).
   */
  public static final int trip_stops = 0x7f120043;

  /**
   * The private constructor blocks instantiation.
   */
  private R$plurals() {
  }
}
