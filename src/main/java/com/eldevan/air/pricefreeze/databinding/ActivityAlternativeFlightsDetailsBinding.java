/*
 * Declares the view handles and the two bindable inputs for a details screen: a LiveData holding
 * AlternativeFlightsDetailsViewModel.State.Loaded, and a TimeFormatter. Each of the five view
 * fields is set once in the constructor. The Impl subclass implements both setters, which store
 * the value and schedule a rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityAlternativeFlightsDetailsBinding extends ViewDataBinding {
  public LiveData<AlternativeFlightsDetailsViewModel.State.Loaded> mState;

  public TimeFormatter mTimeFormatter;

  @NonNull
  public final TextView frozenFlightPrice;

  @NonNull
  public final MaterialButton keepFrozenFlightOfferCta;

  @NonNull
  public final TextView newFlightPrice;

  @NonNull
  public final TextView tripPrice;

  @NonNull
  public final TextView tripPriceSubtitle;

  public ActivityAlternativeFlightsDetailsBinding(Object _bindingComponent, View _root,
      TextView frozenFlightPrice, MaterialButton keepFrozenFlightOfferCta,
      TextView newFlightPrice, TextView tripPrice, TextView tripPriceSubtitle) {
    // The 1 reserves one observable field slot, which the Impl uses as slot 0 for the state
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.frozenFlightPrice = frozenFlightPrice;
    this.keepFrozenFlightOfferCta = keepFrozenFlightOfferCta;
    this.newFlightPrice = newFlightPrice;
    this.tripPrice = tripPrice;
    this.tripPriceSubtitle = tripPriceSubtitle;
  }

  public abstract void setState(@Nullable LiveData<AlternativeFlightsDetailsViewModel.State.Loaded> state);

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
