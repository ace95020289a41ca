/*
 * Abstract data-binding class that holds the views of a car rental deals layout (two TextViews, a
 * RecyclerView and a ConstraintLayout) together with the CarRentalDeals value bound to it. The
 * constructor hands the binding component and root view to ViewDataBinding, then stores the child
 * views it is given; a concrete subclass must supply setItem.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ground.suggestion.CarRentalDeals;

public abstract class RentalDealsViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView carRentalRateSubtitle;

  @NonNull
  public final TextView carRentalRateTitle;

  @NonNull
  public final RecyclerView recyclerFeaturedCars;

  @NonNull
  public final ConstraintLayout rentalDealsContainer;

  /**
   * Holds the last value handed to the binding; it stays null until an item is set.
   */
  public CarRentalDeals mItem;

  public RentalDealsViewBinding(Object _bindingComponent, View _root,
      TextView carRentalRateSubtitle, TextView carRentalRateTitle,
      RecyclerView recyclerFeaturedCars, ConstraintLayout rentalDealsContainer) {
    // The third argument is the count of observable local fields, so this binding watches no
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.carRentalRateSubtitle = carRentalRateSubtitle;
    this.carRentalRateTitle = carRentalRateTitle;
    this.recyclerFeaturedCars = recyclerFeaturedCars;
    this.rentalDealsContainer = rentalDealsContainer;
  }

  public abstract void setItem(@Nullable CarRentalDeals item);
}
