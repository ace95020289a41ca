/*
 * Holds two array resource identifiers under type byte 0x03 of package 0x7f.
 */
package com.eldevan.mountainview.homes.search.list.filters.views;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;
  public static final int null_ = 0x7f030002;

  private R$array() {}
}
