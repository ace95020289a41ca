/*
 * Resource IDs for array resources, read through the Android Resources array getters.
 */
package com.eldevan.help;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {
  }
}
