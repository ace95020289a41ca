/*
 * Identifiers for array resources; the two values are not consecutive.
 */
package com.eldevan.payments.view;

public final class R$array {
  public static final int day_of_week_first_letter = 2130903040;

  public static final int null_ = 2130903042;

  private R$array() {}
}
