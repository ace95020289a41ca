/*
 * Exposes the stepper row layout as a typed binding: two image buttons on either side of a text
 * view, plus one bindable stepper item. Every static inflate and bind method routes into the data
 * binding runtime with the item_accessory_stepper layout id and returns an instance that holds the
 * three view references. Setting the item through setItem is what refreshes the views.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Accessory;

/**
 * Abstract because setItem and the rebinding logic live in the subclass that the data binding
 * runtime creates for this layout.
 */
public abstract class ItemAccessoryStepperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton decrease;

  @NonNull
  public final AppCompatImageButton increase;

  @NonNull
  public final TextView value;

  /**
   * Holds the last value passed to setItem. The subclass reads it when rebinding, and getItem
   * returns it as stored, so it is null until the first setItem.
   */
  @Bindable
  protected Accessory.AccessoryStepper mItem;

  /**
   * The three view references are assigned once here and are final, so they stay fixed for the
   * life of the binding.
   */
  protected ItemAccessoryStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton decrease, AppCompatImageButton increase, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.increase = increase;
    this.value = value;
  }

  public abstract void setItem(@Nullable Accessory.AccessoryStepper item);

  @Nullable
  public Accessory.AccessoryStepper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccessoryStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The subclass throws during construction if no component
    // is present, so the default must be set before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccessoryStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemAccessoryStepperBinding>inflateInternal(inflater, R.layout.item_accessory_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccessoryStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccessoryStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row is neither attached to a container nor given layout params
    // by one.
    return ViewDataBinding.<ItemAccessoryStepperBinding>inflateInternal(inflater, R.layout.item_accessory_stepper, null, false, component);
  }

  public static ItemAccessoryStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccessoryStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from item_accessory_stepper.
    return (ItemAccessoryStepperBinding)bind(component, view, R.layout.item_accessory_stepper);
  }
}
