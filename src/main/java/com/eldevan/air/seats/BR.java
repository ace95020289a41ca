package com.eldevan.air.seats;

/**
 * Ids of the bindable variables this package's bindings take, as the data-binding compiler
 * numbers them for the app (the same ids as the other BR classes).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 56;
}
