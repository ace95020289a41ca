/*
 * Binds the booking_activity_create_payment_method layout and exposes its FrameLayout root both
 * through getRoot and as topFrame. The three-argument inflate does the work: it inflates without
 * attaching, adds the root to the parent itself when asked, then delegates to bind for the null
 * check, cast and construction.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class BookingActivityCreatePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind assigns both from one view.
   */
  @NonNull
  public final FrameLayout topFrame;

  private BookingActivityCreatePaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingActivityCreatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingActivityCreatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_activity_create_payment_method, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingActivityCreatePaymentMethodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout topFrame = (FrameLayout) rootView;

    return new BookingActivityCreatePaymentMethodBinding((FrameLayout) rootView, topFrame);
  }
}
