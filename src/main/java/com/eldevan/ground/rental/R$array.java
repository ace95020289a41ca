/*
 * Holds identifiers of array resources, all with the type prefix 0x7f03.
 */
package com.eldevan.ground.rental;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {
  }
}
