/*
 * Holds one menu resource identifier, 0x7f0f0008, the value used for menu inflation.
 */
package com.eldevan.payments.view;

public final class R$menu {
  public static final int menu=0x7f0f0008;

  @SuppressWarnings("unused")
  private R$menu() {
  }
}
