/*
 * Array resource IDs with type byte 0x03, read through the Resources array getters.
 */
package com.eldevan.share_views;

public final class R$array {
  public static final int day_of_week_first_letter=0x7f030000;

  public static final int null_=0x7f030002;

  private R$array() {}
}
