/*
 * Declares the typed view handles and the two bindable inputs for this screen: a LiveData holding
 * the loaded State and a TimeFormatter. The Impl subclass fills the five final view fields from
 * the inflated layout and implements both setters, which store the value in mState or
 * mTimeFormatter and then schedule a rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityAlternativeFlightsBookOriginalFlightBinding extends ViewDataBinding {
  public LiveData<State.Loaded> mState;

  public TimeFormatter mTimeFormatter;

  @NonNull
  public final TextView bigCurrentPrice;

  @NonNull
  public final FrameLayout flightsInfo;

  @NonNull
  public final MaterialButton keepFrozenFlightOfferCta;

  @NonNull
  public final LinearLayout priceBreakdownContainer;

  @NonNull
  public final TextView priceBreakdownLabel;

  public ActivityAlternativeFlightsBookOriginalFlightBinding(Object _bindingComponent, View _root,
      TextView bigCurrentPrice, FrameLayout flightsInfo,
      MaterialButton keepFrozenFlightOfferCta, LinearLayout priceBreakdownContainer,
      TextView priceBreakdownLabel) {
    // The 1 passed up reserves one observable field slot, and the Impl uses that slot (index 0) to
    // observe the state LiveData.
    super(_bindingComponent, _root, 1);
    this.bigCurrentPrice = bigCurrentPrice;
    this.flightsInfo = flightsInfo;
    this.keepFrozenFlightOfferCta = keepFrozenFlightOfferCta;
    this.priceBreakdownContainer = priceBreakdownContainer;
    this.priceBreakdownLabel = priceBreakdownLabel;
  }

  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
