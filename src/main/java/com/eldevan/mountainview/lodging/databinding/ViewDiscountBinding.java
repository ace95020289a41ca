/*
 * Declares the binding for view_discount with view fields for the hotel price, discount and
 * strikethrough price texts, a watch-to-unlock text, and a discount layout with a savings text.
 * The static inflate and bind methods return instances for that layout, using either the default
 * component or one passed in. The concrete subclass fills the fields from the inflated views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

/**
 * Base class with the six views of view_discount; the count of local fields comes from the caller.
 */
public abstract class ViewDiscountBinding extends ViewDataBinding {

  @NonNull
  public final TextView discount;
  @NonNull
  public final TextView hotelPrice;
  @NonNull
  public final TextView strikeThroughPrice;
  @NonNull
  public final LinearLayout watchDiscountLayout;
  @NonNull
  public final TextView watchDiscountSavings;
  @NonNull
  public final TextView watchToUnlockView;

  public ViewDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Chains to the full constructor with every view argument null, so all six view fields end up
    // null.
    this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null);
  }

  protected ViewDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discount, TextView hotelPrice, TextView strikeThroughPrice,
      LinearLayout watchDiscountLayout, TextView watchDiscountSavings, TextView watchToUnlockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.hotelPrice = hotelPrice;
    this.strikeThroughPrice = strikeThroughPrice;
    this.watchDiscountLayout = watchDiscountLayout;
    this.watchDiscountSavings = watchDiscountSavings;
    this.watchToUnlockView = watchToUnlockView;
  }

  @NonNull
  public static ViewDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_discount into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewDiscountBinding>inflateInternal(inflater, R.layout.view_discount, root, attachToRoot, component);
  }

  public static ViewDiscountBinding bind(@NonNull View view) {
    // Uses the default component, like the three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the view_discount layout and casts the result to this
    // type.
    return (ViewDiscountBinding) bind(component, view, R.layout.view_discount);
  }
}
