/*
 * Base type for the data-bound price breakdown layout. It holds the views that react to a
 * PriceBreakdown value and the bindable field that stores it, while
 * AirUpcPriceBreakdownBindingImpl decides how the value reaches the views. Callers get an instance
 * from the inflate or bind factories and supply the value through setPriceBreakdown. The factories
 * end in ViewDataBinding's shared inflateInternal or bind with this layout resource and a binding
 * component. The overloads without a component use DataBindingUtil's default one.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.paymentupc.PriceBreakdown;
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView;

public abstract class AirUpcPriceBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView airUpcChargingCurrencyNote;

  @NonNull
  public final TextView airUpcDates;

  @NonNull
  public final TextView airUpcHideDetails;

  @NonNull
  public final TextView airUpcName;

  @NonNull
  public final PriceDetailView airUpcPriceBreakdownDetails;

  @NonNull
  public final TextView airUpcViewDetails;

  @NonNull
  public final ConstraintLayout tripSummaryShort;

  /**
   * Read by getPriceBreakdown and by the subclass's binding pass. In
   * AirUpcPriceBreakdownBindingImpl it is written only through setPriceBreakdown, which also marks
   * the binding dirty.
   */
  @Bindable
  protected PriceBreakdown mPriceBreakdown;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks.
   * AirUpcPriceBreakdownBindingImpl passes 0.
   */
  protected AirUpcPriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airUpcChargingCurrencyNote, TextView airUpcDates, TextView airUpcHideDetails,
      TextView airUpcName, PriceDetailView airUpcPriceBreakdownDetails,
      TextView airUpcViewDetails, ConstraintLayout tripSummaryShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airUpcChargingCurrencyNote = airUpcChargingCurrencyNote;
    this.airUpcDates = airUpcDates;
    this.airUpcHideDetails = airUpcHideDetails;
    this.airUpcName = airUpcName;
    this.airUpcPriceBreakdownDetails = airUpcPriceBreakdownDetails;
    this.airUpcViewDetails = airUpcViewDetails;
    this.tripSummaryShort = tripSummaryShort;
  }

  /**
   * Left abstract so the subclass can store the value and schedule the rebind that updates the
   * views.
   */
  public abstract void setPriceBreakdown(@Nullable PriceBreakdown priceBreakdown);

  @Nullable
  public PriceBreakdown getPriceBreakdown() {
    return mPriceBreakdown;
  }

  @NonNull
  public static AirUpcPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
    // share one implementation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirUpcPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. The explicit
    // type argument fixes the return type without a cast.
    return ViewDataBinding.<AirUpcPriceBreakdownBinding>inflateInternal(inflater, R.layout.air_upc_price_breakdown, parent, attachToParent, component);
  }

  @NonNull
  public static AirUpcPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirUpcPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so the root is left
    // detached.
    return ViewDataBinding.<AirUpcPriceBreakdownBinding>inflateInternal(inflater, R.layout.air_upc_price_breakdown, null, false, component);
  }

  public static AirUpcPriceBreakdownBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirUpcPriceBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind receives the layout ID so the view is bound as this layout.
    // The result is cast to this type.
    return (AirUpcPriceBreakdownBinding)bind(component, view, R.layout.air_upc_price_breakdown);
  }
}
