package com.eldevan.launch;

/**
 * Ids of the bindable names that the launch bindings set and notify, in the numbering the launch
 * bindings use (item is 56 there, as in the air modules' BR).
 */
public class BR {
  public static final int state = 106;
}
