/*
 * Two array resource IDs under the prefix 0x7f03, with 0x7f030001 skipped between them.
 */
package com.eldevan.mountainview.homes.cross.sell.views;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;
  public static final int null_ = 0x7f030002;
  private R$array() {}
}
