/*
 * Declares the binding contract for the item_accessory_check_selection layout, which exposes its
 * root MaterialButton as paymentMethodChoose. It also holds a check-selection accessory model and
 * a deferred action list in bindable fields. The subclass supplies the setters, and static
 * factories inflate the layout or bind an existing view, filling in the default component when
 * none is given.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryCheckSelectionBinding extends ViewDataBinding {
  /**
   * paymentMethodChoose is passed in by the subclass from the mapped bindings array and assigned
   * once here.
   */
  protected ItemAccessoryCheckSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton paymentMethodChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodChoose = paymentMethodChoose;
  }

  /**
   * The implementation marks the item dirty and requests a rebind, so the button reflects it on
   * the next pass.
   */
  public abstract void setItem(@Nullable Accessory.AccessoryCheckSelection item);

  @Nullable
  public Accessory.AccessoryCheckSelection getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  /**
   * The root button of the layout, final for the life of this binding, and the view that
   * executeBindings updates.
   */
  @NonNull
  public final MaterialButton paymentMethodChoose;

  /**
   * Set through setItem and read by getItem and by the subclass's executeBindings.
   */
  @Bindable
  @Nullable
  protected Accessory.AccessoryCheckSelection mItem;

  @Bindable
  @Nullable
  protected List<Deferred<Action>> mAction;

  @NonNull
  public static ItemAccessoryCheckSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which has to supply RemoteUiBindings for the
    // implementation's constructor.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryCheckSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The inflated root joins parent only when attachToParent is true, and parent provides its
    // layout params either way.
    return (ItemAccessoryCheckSelectionBinding)ViewDataBinding.<ItemAccessoryCheckSelectionBinding>inflateInternal(inflater, R.layout.item_accessory_check_selection, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemAccessoryCheckSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryCheckSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: there is no parent, so no container layout params are applied.
    return (ItemAccessoryCheckSelectionBinding)ViewDataBinding.<ItemAccessoryCheckSelectionBinding>inflateInternal(inflater, R.layout.item_accessory_check_selection, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAccessoryCheckSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryCheckSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The cast requires that view to come from
    // item_accessory_check_selection.
    return (ItemAccessoryCheckSelectionBinding)bind(bindingComponent, view, R.layout.item_accessory_check_selection);
  }
}
