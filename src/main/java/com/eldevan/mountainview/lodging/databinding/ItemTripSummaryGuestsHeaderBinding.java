/*
 * Declares the binding for the guest list header row. It has one inflate and one bind entry point,
 * both using DataBindingUtil.getDefaultComponent() and the item_trip_summary_guests_header layout
 * id, and no fields or variables beyond those of ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

/**
 * Binding for layout item_trip_summary_guests_header: the fixed header row above the guest list.
 * It holds no named views and binds no variable.
 */
public abstract class ItemTripSummaryGuestsHeaderBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemTripSummaryGuestsHeaderBindingImpl
   * passes 0.
   */
  protected ItemTripSummaryGuestsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTripSummaryGuestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTripSummaryGuestsHeaderBinding>inflateInternal(inflater, R.layout.item_trip_summary_guests_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTripSummaryGuestsHeaderBinding bind(@NonNull View view) {
    return (ItemTripSummaryGuestsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trip_summary_guests_header);
  }
}
