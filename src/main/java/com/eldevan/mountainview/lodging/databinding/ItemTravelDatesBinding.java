/*
 * Declares the travel dates row binding with one inflate and one bind entry point. Both use
 * DataBindingUtil.getDefaultComponent() and the item_travel_dates layout id. There are no
 * variables, so callers only inflate or bind the row and attach its root.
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
 * Binding for layout item_travel_dates: the travel dates row. The layout holds no named views and declares no variable.
 */
public abstract class ItemTravelDatesBinding extends ViewDataBinding {

  protected ItemTravelDatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTravelDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root at once or only takes its layout
    // params from it.
    return ViewDataBinding.<ItemTravelDatesBinding>inflateInternal(inflater, R.layout.item_travel_dates, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTravelDatesBinding bind(@NonNull View view) {
    return (ItemTravelDatesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_travel_dates);
  }
}
