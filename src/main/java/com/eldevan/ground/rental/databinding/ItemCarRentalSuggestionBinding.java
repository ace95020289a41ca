/*
 * Declares the views of a car rental suggestion card as final fields, plus the CarRentalSuggestion
 * item they display, and leaves the binding work to a subclass.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevan.ground.suggestion.CarRentalSuggestion;

public abstract class ItemCarRentalSuggestionBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView carLabel;
  @NonNull
  public final TextView carPrice;
  @NonNull
  public final ShapeableImageView carRoundShapeImage;
  @NonNull
  public final TextView ccBadge;
  @NonNull
  public final TextView discountBadge;
  @NonNull
  public final TextView freeCancellation;
  /**
   * Holds the last item handed to the binding; the subclass's setVariable writes it and
   * executeBindings reads it, and it stays null until one is set.
   */
  public CarRentalSuggestion mItem;
  
  public ItemCarRentalSuggestionBinding(Object bindingComponent, View view, TextView carLabel, TextView carPrice, ShapeableImageView carRoundShapeImage, TextView ccBadge, TextView discountBadge, TextView freeCancellation)
  {
    // Passes 0 as the count of locally observed fields, so no field listeners are registered for
    // this layout.
    super(bindingComponent, view, 0);
    this.carLabel = carLabel;
    this.carPrice = carPrice;
    this.carRoundShapeImage = carRoundShapeImage;
    this.ccBadge = ccBadge;
    this.discountBadge = discountBadge;
    this.freeCancellation = freeCancellation;
  }
}
