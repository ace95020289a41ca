/*
 * Holds the AlternativeChoice shown by a choice card. The subclass passes in how many local fields
 * the base binding observes.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewOneSwipeChoiceItemBinding extends androidx.databinding.ViewDataBinding {
  public com.eldevan.mountainview.takeover.swipe.AlternativeChoice mItem;

  public ViewOneSwipeChoiceItemBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
