/*
 * Holds one int menu identifier, 2131689480, as a compile-time constant inside a class that cannot
 * be instantiated.
 */
package com.eldevan.ground.rental;

public final class R$menu {
  public static final int menu = 2131689480;

  private R$menu() {}
}
