package com.eldevan.mountainview.core;

/**
 * Ids of the bindable variables that callers set through this package's BR, in the app's numbering
 * (the same ids as the other BR classes and the app's DataBinderMapperImpl key table).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 56;

  public static final int scrollingState = 90;
}
