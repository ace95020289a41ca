/*
 * Holds the integer resource ID for the single menu entry, named menu.
 */
package com.eldevan.growth.common.views;

public final class R$menu {
  /**
   * Its second byte is 0x0f, unlike the 0x0e shared by the layout IDs. An API such as
   * MenuInflater.inflate expects an ID of this kind.
   */
  public static final int menu = 0x7f0f0008;

  private R$menu() {
  }
}
