/*
 * Array resource IDs, type byte 0x03, inlined into callers at compile time.
 */
package com.eldevan.help.di;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {
  }
}
