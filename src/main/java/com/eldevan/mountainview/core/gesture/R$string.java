/*
 * Holds one string resource constant as a static int.
 */
package com.eldevan.mountainview.core.gesture;

public final class R$string {
   private R$string() {}  // Non-instantiable.

   public static final int androidx_startup = 2132082798;
}
