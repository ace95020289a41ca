/*
 * Declares a binding for an area that holds an included swipe button binding and a LinearLayout,
 * with a slot for the SwipeButtonWrapperState. It passes one local field to ViewDataBinding, so
 * one observed object can be tracked.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.lodging.payment.viewmodel.SwipeButtonWrapperState;

public abstract class ViewPriceFreezeSwipeButtonAreaBinding extends ViewDataBinding {
  /**
   * Holds the button state given to this binding.
   */
  public SwipeButtonWrapperState mButtonState;

  @NonNull
  public final ViewSwipeButtonBinding priceFreezeSwipeButton;

  @NonNull
  public final LinearLayout priceFreezeSwipeButtonArea;

  public ViewPriceFreezeSwipeButtonAreaBinding(Object _bindingComponent, View _root,
      ViewSwipeButtonBinding priceFreezeSwipeButton,
      LinearLayout priceFreezeSwipeButtonArea) {
    super(_bindingComponent, _root, 1);
    this.priceFreezeSwipeButton = priceFreezeSwipeButton;
    this.priceFreezeSwipeButtonArea = priceFreezeSwipeButtonArea;
  }
}
