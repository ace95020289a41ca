/*
 * Holds the IDs of array resources, so a whole array can be read by ID.
 */
package com.eldevan.growth.onboarding.views;

public final class R$array {
  public static final int day_of_week_first_letter = 0x7f030000;

  public static final int null_ = 0x7f030002;

  private R$array() {}
}
