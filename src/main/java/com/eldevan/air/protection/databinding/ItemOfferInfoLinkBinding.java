/*
 * Defines the binding for the item_offer_info_link layout, whose only bindable variable is one
 * State.OfferInfoLink item. The static inflate and bind methods create an instance through
 * ViewDataBinding for that layout id. A subclass stores the item and writes it onto the views.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.fullscreen.State;

public abstract class ItemOfferInfoLinkBinding extends ViewDataBinding {
  /**
   * Holds the bound link item for getItem; the subclass's setItem writes it and schedules the
   * rebind.
   */
  @Bindable
  protected State.OfferInfoLink mItem;

  protected ItemOfferInfoLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable State.OfferInfoLink item);

  @Nullable
  public State.OfferInfoLink getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOfferInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true, the new root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferInfoLinkBinding>inflateInternal(inflater, R.layout.item_offer_info_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferInfoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent container are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferInfoLinkBinding>inflateInternal(inflater, R.layout.item_offer_info_link, null, false, component);
  }

  public static ItemOfferInfoLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferInfoLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_offer_info_link, because the layout id
    // selects which binding class is built.
    return (ItemOfferInfoLinkBinding)bind(component, view, R.layout.item_offer_info_link);
  }
}
