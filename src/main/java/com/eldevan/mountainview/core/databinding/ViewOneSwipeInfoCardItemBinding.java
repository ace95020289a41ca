/*
 * Holds the LinearLayout container of an info-card row and the InfoCardItem it shows. The
 * constructor records the container, observes no local fields, and leaves the text views to the
 * subclass.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewOneSwipeInfoCardItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoCardItemContainer;
  public com.eldevan.mountainview.takeover.swipe.InfoCardItem mItem;

  public ViewOneSwipeInfoCardItemBinding(Object _bindingComponent, android.view.View _root,
        android.widget.LinearLayout infoCardItemContainer) {
    super(_bindingComponent, _root, 0);
    this.infoCardItemContainer = infoCardItemContainer;
  }
}
