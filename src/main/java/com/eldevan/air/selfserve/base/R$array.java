/*
 * Holds compile-time int identifiers for array resources, all in the 0x7f03 block.
 */
package com.eldevan.air.selfserve.base;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {
  }
}
