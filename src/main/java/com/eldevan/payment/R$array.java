/*
 * Holds the int IDs of two array resources, read through the Resources array getters.
 */
package com.eldevan.payment;

public final class R$array {
  public static final int day_of_week_first_letter = 2130903040;

  public static final int null_ = 2130903042;

  private R$array() {}
}
