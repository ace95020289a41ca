/*
 * Declares the binding for the confirm-itinerary screen. It holds final references to the screen's
 * views and included child bindings, plus three mutable variables that decide what is shown.
 * Callers set those variables through the abstract setters. ActivityConfirmItineraryBindingImpl
 * records each change and pushes the values into these views on its next binding pass.
 */
package com.eldevan.air.itinerary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.itinerary.State;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeEntryBinding;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView;
import com.eldevan.air.views.databinding.CellSlicesSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

public abstract class ActivityConfirmItineraryBinding extends ViewDataBinding {
  /**
   * The subclass reads these variables while binding. They start null and change only through the
   * setters below, which also schedule a rebind.
   */
  public PriceFreezeEntryView mPriceFreezeEntryView;

  public State.Loaded mState;

  public TimeFormatter mTimeFormatter;

  @NonNull
  public final CoordinatorLayout confirmItineraryLayout;

  @NonNull
  public final MaterialButton continueActionButton;

  @NonNull
  public final LinearLayout discountItem;

  @NonNull
  public final UntouchableRecyclerView itineraryEntryPoint;

  /**
   * Included layouts are exposed as their own bindings rather than as views, so the subclass can
   * forward values to them and observe their changes.
   */
  @NonNull
  public final ViewPriceFreezeEntryBinding itineraryPriceFreezeEntry;

  @NonNull
  public final TextView itineraryPricingPricePerperson;

  @NonNull
  public final TextView itineraryPricingPricingDisclaimer;

  @NonNull
  public final TextView itineraryStrikethroughPricing;

  @NonNull
  public final CellSlicesSummaryBinding itineraryTripSummary;

  @NonNull
  public final ImageView offerDetailIcon;

  @NonNull
  public final TextView offerDetailText;

  /**
   * Takes views already located in the inflated layout; the subclass constructor passes them in
   * this order from its mapped bindings array.
   */
  public ActivityConfirmItineraryBinding(Object _bindingComponent, View _root,
      CoordinatorLayout confirmItineraryLayout, MaterialButton continueActionButton,
      LinearLayout discountItem, UntouchableRecyclerView itineraryEntryPoint,
      ViewPriceFreezeEntryBinding itineraryPriceFreezeEntry, TextView itineraryPricingPricePerperson,
      TextView itineraryPricingPricingDisclaimer, TextView itineraryStrikethroughPricing,
      CellSlicesSummaryBinding itineraryTripSummary, ImageView offerDetailIcon,
      TextView offerDetailText) {
    // two observed local fields: the price freeze entry and the trip summary bindings
    super(_bindingComponent, _root, 2);
    this.confirmItineraryLayout = confirmItineraryLayout;
    this.continueActionButton = continueActionButton;
    this.discountItem = discountItem;
    this.itineraryEntryPoint = itineraryEntryPoint;
    this.itineraryPriceFreezeEntry = itineraryPriceFreezeEntry;
    this.itineraryPricingPricePerperson = itineraryPricingPricePerperson;
    this.itineraryPricingPricingDisclaimer = itineraryPricingPricingDisclaimer;
    this.itineraryStrikethroughPricing = itineraryStrikethroughPricing;
    this.itineraryTripSummary = itineraryTripSummary;
    this.offerDetailIcon = offerDetailIcon;
    this.offerDetailText = offerDetailText;
  }

  /**
   * ActivityConfirmItineraryBindingImpl implements these setters; each assigns its field, marks a
   * dirty bit and requests a rebind instead of updating views at once.
   */
  public abstract void setPriceFreezeEntryView(PriceFreezeEntryView value);

  public abstract void setState(State.Loaded value);

  public abstract void setTimeFormatter(TimeFormatter value);
}
