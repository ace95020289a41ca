/*
 * Holds int identifiers for two array resources, both in the 0x7f03 range.
 */
package com.eldevan.mountainview.lodging.impossiblyfast;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {}
}
