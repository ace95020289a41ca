/*
 * Holds one integer constant identifying a menu resource; not instantiable.
 */
package com.eldevan.air.views;

public final class R$menu {
   public static final int menu = 2131689480;

   private R$menu() {
   }
}
