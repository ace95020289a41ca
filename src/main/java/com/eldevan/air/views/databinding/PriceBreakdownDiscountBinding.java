/*
 * Base type for a price-breakdown discount row that holds the amount and label text views and the
 * layout around them, and declares setDiscount for storing a PriceBreakdownDiscount in mDiscount.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.PriceBreakdownDiscount;

public abstract class PriceBreakdownDiscountBinding extends ViewDataBinding {
  public PriceBreakdownDiscountBinding(Object _bindingComponent, View _root,
      TextView discountAmount, TextView discountLabel, ConstraintLayout discountLayout) {
    // Passes 0 as the count of observed fields, so nothing inside the discount is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.discountAmount = discountAmount;
    this.discountLabel = discountLabel;
    this.discountLayout = discountLayout;
  }

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ConstraintLayout discountLayout;

  public PriceBreakdownDiscount mDiscount;

  public abstract void setDiscount(PriceBreakdownDiscount discount);

}
