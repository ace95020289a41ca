package com.eldevan.user;

/**
 * Ids of the bindable names that the registration bindings set and notify, in the numbering the
 * other modules' BR use (item is 56, as DataBindingViewHolder sets it; state is 106).
 */
public class BR {
  public static final int _all = 0;
  public static final int item = 56;
  public static final int state = 106;
}
