/*
 * Holds the icon and text views of a message row, with the ItemizedItem and TextAlignment bound to
 * them. Unlike the other bindings here, its constructor takes the root first and the binding
 * component last.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewOneSwipeMessageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView messageIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;
  public com.eldevan.mountainview.views.ItemizedItem mItem;
  public com.eldevan.mountainview.ui.TextAlignment mTextAlignment;

  public ViewOneSwipeMessageBinding(android.view.View root, android.widget.ImageView messageIcon,
      android.widget.TextView messageText, Object _bindingComponent) {
    super(_bindingComponent, root, 0);
    this.messageIcon = messageIcon;
    this.messageText = messageText;
  }
}
