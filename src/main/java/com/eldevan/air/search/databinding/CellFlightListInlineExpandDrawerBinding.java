/*
 * Holds direct references to the views of an expandable flight-list drawer cell and the one data
 * variable it is bound to. The constructor receives the views already found in the inflated layout
 * and keeps them as final fields. A concrete subclass implements setDrawerArgs to store the args
 * and refresh the views that depend on them.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.flights.list.fragment.DrawerListArgs;

public abstract class CellFlightListInlineExpandDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amenitiesAContainer;

  @NonNull
  public final LinearLayout amenitiesVarA;

  @NonNull
  public final MaterialButton freezePriceCta;

  @NonNull
  public final TextView freezePriceTitle;

  @NonNull
  public final ConstraintLayout priceFreezeContainer;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Last value passed to setDrawerArgs. It may be null because the setter accepts null.
   */
  public DrawerListArgs mDrawerArgs;

  public CellFlightListInlineExpandDrawerBinding(Object _bindingComponent, View _root,
      LinearLayout amenitiesAContainer, LinearLayout amenitiesVarA,
      MaterialButton freezePriceCta, TextView freezePriceTitle,
      ConstraintLayout priceFreezeContainer, RadioButton radioButton) {
    // The 0 tells the data-binding base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.amenitiesAContainer = amenitiesAContainer;
    this.amenitiesVarA = amenitiesVarA;
    this.freezePriceCta = freezePriceCta;
    this.freezePriceTitle = freezePriceTitle;
    this.priceFreezeContainer = priceFreezeContainer;
    this.radioButton = radioButton;
  }

  /**
   * Implementations store the args and schedule a rebind. A null argument is allowed.
   */
  public abstract void setDrawerArgs(@Nullable DrawerListArgs drawerArgs);
}
