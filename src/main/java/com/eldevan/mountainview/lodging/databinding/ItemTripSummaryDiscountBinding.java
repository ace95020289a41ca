/*
 * Declares the binding for the trip summary discount row. The constructor receives the title and
 * value TextViews found in the layout and exposes them as final fields, and mItem holds the
 * TripSummaryRowItem that setItem is given. inflate and bind both use
 * DataBindingUtil.getDefaultComponent() with the item_trip_summary_discount layout id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem;

/**
 * Binding for layout item_trip_summary_discount: one row of the trip summary price with its title
 * and value.
 */
public abstract class ItemTripSummaryDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected TripSummaryRowItem mItem;

  /**
   * The root comes first and the binding component last here, yet the component is still passed to
   * super first.
   */
  protected ItemTripSummaryDiscountBinding(View _root, TextView title, TextView value,
      Object _bindingComponent) {
    // A local field count of 0 means nothing inside the row item is observed.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.value = value;
  }

  /**
   * getItem reads mItem, so an implementation of this setter must store the item there for getItem
   * to return it.
   */
  public abstract void setItem(@Nullable TripSummaryRowItem item);

  @Nullable
  public TripSummaryRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTripSummaryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTripSummaryDiscountBinding>inflateInternal(inflater, R.layout.item_trip_summary_discount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTripSummaryDiscountBinding bind(@NonNull View view) {
    return (ItemTripSummaryDiscountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trip_summary_discount);
  }
}
