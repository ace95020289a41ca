/*
 * Holds the icon, label and title views of a swipe button, together with the SwipeButton.State
 * they render. A subclass implements setState to apply a new state. The constructor stores the
 * three views and observes no local fields.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewSwipeButtonBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView swipeIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView swipeLabel;
  @androidx.annotation.NonNull
  public final android.widget.TextView swipeTitle;
  public com.eldevan.mountainview.views.swipebutton.SwipeButton.State mState;

  public ViewSwipeButtonBinding(Object _bindingComponent, android.view.View _root,
        android.widget.ImageView swipeIcon, android.widget.TextView swipeLabel,
        android.widget.TextView swipeTitle) {
    super(_bindingComponent, _root, 0);
    this.swipeIcon = swipeIcon;
    this.swipeLabel = swipeLabel;
    this.swipeTitle = swipeTitle;
  }

  public abstract void setState(com.eldevan.mountainview.views.swipebutton.SwipeButton.State state);
}
