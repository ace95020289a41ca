/*
 * Base binding for one seat-selection landing item, holding its text views, airline and item icons
 * and call-to-action button. It also holds mItem, the State.SeatsOption that
 * ItemSeatSelectionLandingBindingImpl reads from. The constructor only stores the given views and
 * passes zero observable fields to ViewDataBinding, so a changed mItem reaches the views only
 * after it is set again and rebound.
 */
package com.eldevan.air.seats.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.seats.selection.State;

public abstract class ItemSeatSelectionLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemSeatsSelectionChosen;

  @NonNull
  public final AppCompatTextView itemSeatsSelectionExtraInfo;

  @NonNull
  public final ImageView itemSeatsSelectionLandingAirlineIcon;

  @NonNull
  public final MaterialButton itemSeatsSelectionLandingCta;

  @NonNull
  public final AppCompatImageView itemSeatsSelectionLandingIcon;

  @NonNull
  public final AppCompatTextView itemSeatsSelectionLandingRoute;

  @NonNull
  public final AppCompatTextView itemSeatsSelectionLandingTitle;


  /**
   * Null until a variable is set; while it is null the subclass treats every value as null or
   * false, which hides the button and the chosen-seats text.
   */
  public State.SeatsOption mItem;

  public ItemSeatSelectionLandingBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemSeatsSelectionChosen, AppCompatTextView itemSeatsSelectionExtraInfo,
      ImageView itemSeatsSelectionLandingAirlineIcon, MaterialButton itemSeatsSelectionLandingCta,
      AppCompatImageView itemSeatsSelectionLandingIcon,
      AppCompatTextView itemSeatsSelectionLandingRoute,
      AppCompatTextView itemSeatsSelectionLandingTitle) {
    super(_bindingComponent, _root, 0);
    this.itemSeatsSelectionChosen = itemSeatsSelectionChosen;
    this.itemSeatsSelectionExtraInfo = itemSeatsSelectionExtraInfo;
    this.itemSeatsSelectionLandingAirlineIcon = itemSeatsSelectionLandingAirlineIcon;
    this.itemSeatsSelectionLandingCta = itemSeatsSelectionLandingCta;
    this.itemSeatsSelectionLandingIcon = itemSeatsSelectionLandingIcon;
    this.itemSeatsSelectionLandingRoute = itemSeatsSelectionLandingRoute;
    this.itemSeatsSelectionLandingTitle = itemSeatsSelectionLandingTitle;
  }
}
