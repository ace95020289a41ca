/*
 * Binds the payment method limitation layout, whose root is itself a PaymentMethodLimitationView,
 * exposing its two text views and its frame layout by id. inflate builds the layout and defers to
 * bind, which checks the three ids in order. bind throws naming the first one absent, and
 * otherwise stores all three alongside the root.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.paymentmethods.PaymentMethodLimitationView;

public final class BookingChoosePaymentMethodLimitationBinding implements ViewBinding {
  @NonNull
  private final PaymentMethodLimitationView rootView;

  @NonNull
  public final TextView limitedPaymentKinds;

  @NonNull
  public final FrameLayout limitedPaymentKindsView;

  @NonNull
  public final TextView paymentChargeTextView;

  /**
   * Refers to the same object as rootView, so the root is reachable under this name as well as
   * through getRoot.
   */
  @NonNull
  public final PaymentMethodLimitationView paymentMethodLimitationView;

  private BookingChoosePaymentMethodLimitationBinding(@NonNull PaymentMethodLimitationView rootView,
      @NonNull TextView limitedPaymentKinds, @NonNull FrameLayout limitedPaymentKindsView,
      @NonNull TextView paymentChargeTextView,
      @NonNull PaymentMethodLimitationView paymentMethodLimitationView) {
    this.rootView = rootView;
    this.limitedPaymentKinds = limitedPaymentKinds;
    this.limitedPaymentKindsView = limitedPaymentKindsView;
    this.paymentChargeTextView = paymentChargeTextView;
    this.paymentMethodLimitationView = paymentMethodLimitationView;
  }

  @Override
  @NonNull
  public PaymentMethodLimitationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingChoosePaymentMethodLimitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root is returned, then adds it to parent
   * only when asked; parent must be non-null in that case.
   */
  @NonNull
  public static BookingChoosePaymentMethodLimitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_choose_payment_method_limitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingChoosePaymentMethodLimitationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.limitedPaymentKinds;
      TextView limitedPaymentKinds = ViewBindings.findChildViewById(rootView, id);
      if (limitedPaymentKinds == null) {
        break missingId;
      }

      id = R.id.limitedPaymentKindsView;
      FrameLayout limitedPaymentKindsView = ViewBindings.findChildViewById(rootView, id);
      if (limitedPaymentKindsView == null) {
        break missingId;
      }

      id = R.id.paymentChargeTextView;
      TextView paymentChargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentChargeTextView == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up, so it needs no null check. A root of any
      // other class throws ClassCastException here.
      PaymentMethodLimitationView paymentMethodLimitationView = (PaymentMethodLimitationView) rootView;

      return new BookingChoosePaymentMethodLimitationBinding((PaymentMethodLimitationView) rootView,
          limitedPaymentKinds, limitedPaymentKindsView, paymentChargeTextView,
          paymentMethodLimitationView);
    }
    // Reached only after a break, with id holding the first of the three ids found absent. For
    // example, it holds R.id.paymentChargeTextView when only the first two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
