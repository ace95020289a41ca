/*
 * Holds four menu ID constants under upper half 0x7f0f, ascending from 0x0008 to 0x000d with gaps.
 */
package com.eldevan.air.itinerary;

public final class R$menu {
  public static final int menu = 0x7f0f0008;

  public static final int menu_flight_filter_activity = 0x7f0f000a;

  public static final int menu_flight_list_activity = 0x7f0f000b;

  public static final int menu_prediction_activity = 0x7f0f000d;

  private R$menu() {}
}
