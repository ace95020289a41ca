/*
 * Declares the three views of a lodging recommendation row, fixed at construction, and the public
 * item field that holds the row's data.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.prediction.State;

/**
 * One lodging recommendation row of the prediction screen: image, price and title. The item is set
 * through setVariable.
 */
public abstract class ItemAirPredictionLodgingRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendationImage;

  @NonNull
  public final TextView recommendationPrice;

  @NonNull
  public final TextView recommendationTitle;

  public State.LodgingRecommendationItem mItem;

  /**
   * The parameter order differs from the other bindings here: the root comes first and the binding
   * component last, so callers must pass them in this order.
   */
  public ItemAirPredictionLodgingRecommendationBinding(View _root, ImageView recommendationImage,
      TextView recommendationPrice, TextView recommendationTitle, Object _bindingComponent) {
    // Passes zero observed fields, because the item is a plain value.
    super(_bindingComponent, _root, 0);
    this.recommendationImage = recommendationImage;
    this.recommendationPrice = recommendationPrice;
    this.recommendationTitle = recommendationTitle;
  }
}
