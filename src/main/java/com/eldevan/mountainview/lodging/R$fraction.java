/*
 * Holds a single named int constant, map_partition_size, for a fraction entry.
 */
package com.eldevan.mountainview.lodging;

public final class R$fraction {
    public static final int map_partition_size = 2131361792;

    private R$fraction() {}
  }
