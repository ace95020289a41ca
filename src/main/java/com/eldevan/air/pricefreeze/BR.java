package com.eldevan.air.pricefreeze;

/**
 * Ids of the bindable variables this package's bindings take, as the data-binding compiler
 * numbers them for the app (the same ids as the other BR classes).
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int icon = 48;

  public static final int onClose = 68;

  public static final int pfBreakdown = 79;

  public static final int refundPromptView = 85;

  public static final int state = 106;

  public static final int swipeButtonState = 110;

  public static final int tagHandler = 111;

  public static final int text = 116;

  public static final int timeFormatter = 117;
}
