/*
 * Holds one compile-time int constant in a final class that cannot be instantiated.
 */
package com.eldevan.mountainview.impossiblyfast.pagination;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f120027;

  private R$plurals() {}
}
