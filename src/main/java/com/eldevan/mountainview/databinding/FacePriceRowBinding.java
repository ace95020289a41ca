/*
 * Binds the face_price_row layout, a RelativeLayout root with two TextViews, price_item_name and
 * price_item_price. Inflating and binding are separate steps, so a caller can inflate a fresh tree
 * or bind a view it already holds. Both routes end in bind, which throws if either child is
 * absent.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FacePriceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceItemName;

  @NonNull
  public final TextView priceItemPrice;

  private FacePriceRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView priceItemName,
      @NonNull TextView priceItemPrice) {
    this.rootView = rootView;
    this.priceItemName = priceItemName;
    this.priceItemPrice = priceItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacePriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacePriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's type shape the root's layout
    // params. The explicit addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.face_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacePriceRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name first, then price. If both are absent, only price_item_name is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.price_item_name;
      TextView priceItemName = ViewBindings.findChildViewById(rootView, id);
      if (priceItemName == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TextView priceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      return new FacePriceRowBinding((RelativeLayout) rootView, priceItemName, priceItemPrice);
    }
    // The message carries the full package:id/name string, ending in id/price_item_price when only
    // the price view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
