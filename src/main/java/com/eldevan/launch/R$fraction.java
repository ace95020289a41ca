/*
 * Holds a single int constant, 2131361792, for the map_partition_size fraction entry; the class is
 * final and cannot be instantiated.
 */
package com.eldevan.launch;

public final class R$fraction {
  public static final int map_partition_size = 2131361792;

  private R$fraction() {
  }
}
