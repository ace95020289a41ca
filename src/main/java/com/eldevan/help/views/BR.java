package com.eldevan.help.views;

/**
 * Ids of the bindable names that the help adapters set on rows; they are the ids the help row
 * bindings accept in setVariable.
 */
public class BR {
  public static final int item = 56;

  public static final int text = 116;
}
