/*
 * Holds int constants for six named menu entries; values rise with the names but skip numbers, for
 * example 2131689474 then 2131689480, so they are not consecutive.
 */
package com.eldevan.launch;

public final class R$menu {
  public static final int home_bottom_navigation = 2131689474;

  public static final int menu = 2131689480;

  public static final int menu_flight_filter_activity = 2131689482;

  public static final int menu_flight_list_activity = 2131689483;

  public static final int menu_lodging_filters = 2131689484;

  public static final int menu_prediction_activity = 2131689485;

  private R$menu() {
  }
}
