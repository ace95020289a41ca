/*
 * Exposes one permission name constant, scoped to this app's package.
 */
package com.eldevan.mountainview;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.eldevan.mountainview.play.permission.C2D_MESSAGE";
  }
}
