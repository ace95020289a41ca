/*
 * Typed binding for an accessory text row with two bindable inputs: the text item and a list of
 * deferred actions for taps. It declares no view fields, so callers work only through the item and
 * action setters and the root view. Every static factory resolves to the item_accessory_text
 * layout through the data binding runtime, using the default binding component unless one is
 * passed in.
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

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryTextBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem, which the subclass reads when it rebinds the text. It
   * is null until set.
   */
  @Bindable
  protected Accessory.AccessoryText mItem;
  /**
   * Holds the last action list given to setAction. It is kept apart from the item so that a change
   * to either one rebinds only its own part of the view.
   */
  @Bindable
  protected List<Deferred<Action>> mAction;

  protected ItemAccessoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Accessory.AccessoryText item);

  @Nullable
  public Accessory.AccessoryText getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  @NonNull
  public static ItemAccessoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccessoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_accessory_text and returns its binding. attachToRoot controls
    // whether the row is added to root.
    return ViewDataBinding.<ItemAccessoryTextBinding>inflateInternal(inflater, R.layout.item_accessory_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccessoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccessoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the row.
    return ViewDataBinding.<ItemAccessoryTextBinding>inflateInternal(inflater, R.layout.item_accessory_text, null, false, component);
  }

  public static ItemAccessoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccessoryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from item_accessory_text.
    return (ItemAccessoryTextBinding)bind(component, view, R.layout.item_accessory_text);
  }
}
