package com.eldevan.ground.rental;

/**
 * Ids of the bindable names that the ground bindings set, in the app's numbering (the same ids as
 * the launch and air BR classes: state is 106, item is 56). The search input row's names have no
 * id in the app's table, so they take the next free ids after it (126 on).
 */
public class BR {
  public static final int _all = 0;

  public static final int clearLocationCallback = 126;

  public static final int focusCallback = 127;

  public static final int focused = 128;

  public static final int hint = 129;

  public static final int inputType = 130;

  public static final int item = 56;

  public static final int onClose = 68;

  public static final int searchQuery = 91;

  public static final int state = 106;
}
