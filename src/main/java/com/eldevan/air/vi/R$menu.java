/*
 * Holds one int menu ID in a non-instantiable class.
 */
package com.eldevan.air.vi;

public final class R$menu {
  public static final int menu = 0x7f0f0008;

  private R$menu() {}
}
