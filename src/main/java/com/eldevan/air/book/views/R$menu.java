/*
 * Holds one int constant, menu, set to 0x7f0f0008; the class cannot be instantiated.
 */
package com.eldevan.air.book.views;

public final class R$menu {
  public static final int menu = 0x7f0f0008;

  private R$menu() {
  }
}
