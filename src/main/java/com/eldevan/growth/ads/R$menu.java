/*
 * Holds the single menu resource id, a compile-time constant marked @MenuRes, in a final,
 * non-instantiable class.
 */
package com.eldevan.growth.ads;

import androidx.annotation.MenuRes;

public final class R$menu {
  @MenuRes public static final int menu = 2131689480;

  private R$menu() {
  }
}
