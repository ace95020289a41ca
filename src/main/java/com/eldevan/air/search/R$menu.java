/*
 * Menu resource IDs under type byte 0x0F. The first, 2131689480, is 0x7F0F0008, so numbering here
 * does not start at entry 0.
 */
package com.eldevan.air.search;

public final class R$menu {
  public static final int menu = 2131689480;

  public static final int menu_flight_filter_activity = 2131689482;

  public static final int menu_flight_list_activity = 2131689483;

  public static final int menu_prediction_activity = 2131689485;

  private R$menu() {}
}
