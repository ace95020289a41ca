/*
 * Holds one view-id resource constant as a static int.
 */
package com.eldevan.mountainview.core.gesture;

public final class R$id {
   private R$id() {}  // Non-instantiable.

   public static final int view_tree_lifecycle_owner = 2131430188;
}
