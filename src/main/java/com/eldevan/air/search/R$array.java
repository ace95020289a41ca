/*
 * Array resource IDs as compile-time constants, type byte 0x03, numbered 0x7F030000 to 0x7F030002
 * in name order.
 */
package com.eldevan.air.search;

public final class R$array {
  public static final int day_of_week_first_letter = 2130903040;

  public static final int exo_controls_playback_speeds = 2130903041;

  public static final int null_ = 2130903042;

  private R$array() {}
}
