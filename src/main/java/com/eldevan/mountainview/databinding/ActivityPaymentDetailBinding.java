/*
 * Binds the payment detail screen layout, a LinearLayout root holding a required PriceDetailView
 * and a toolbar view. Both inflate overloads end in bind, which looks up the two children in order
 * and either returns the binding or throws with the resource name of the first missing one.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView;

public final class ActivityPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the PriceDetailView class directly, so callers use its own methods without a cast.
   */
  @NonNull
  public final PriceDetailView priceDetailView;

  @NonNull
  public final View toolbar;

  private ActivityPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PriceDetailView priceDetailView, @NonNull View toolbar) {
    this.rootView = rootView;
    this.priceDetailView = priceDetailView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookup order is price_detail_view, then toolbar. Example: if price_detail_view is found but
    // toolbar is not, id holds R.id.toolbar at the break and the exception names toolbar.
    missingId: {
      id = R.id.price_detail_view;
      PriceDetailView priceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityPaymentDetailBinding((LinearLayout) rootView, priceDetailView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
