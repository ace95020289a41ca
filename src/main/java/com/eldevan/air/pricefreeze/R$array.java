/*
 * Holds two array-resource IDs of type 0x03, with no logic.
 */
package com.eldevan.air.pricefreeze;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {}
}
