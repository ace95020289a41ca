package com.eldevan.wallet.views;

/**
 * Ids of the bindable names that the wallet bindings set and notify. Id 0 means every property
 * changed; the others follow the names' order.
 */
public class BR {
  public static final int _all = 0;

  public static final int onboardingTakeover = 1;

  public static final int state = 2;

  public static final int walletTotal = 3;

  public static final int offer = 4;
}
