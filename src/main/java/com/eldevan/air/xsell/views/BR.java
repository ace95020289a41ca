package com.eldevan.air.xsell.views;

/**
 * Ids of the bindable variables this package's bindings take, as the data-binding compiler
 * numbers them for the app (the same ids as the other BR classes; carousel and xSellBannerState
 * follow the last app id).
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int banner = 8;

  public static final int item = 56;

  public static final int state = 106;

  public static final int carousel = 126;

  public static final int xSellBannerState = 127;
}
