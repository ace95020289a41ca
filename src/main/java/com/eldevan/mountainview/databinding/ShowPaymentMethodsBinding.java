/*
 * Binds the show_payment_methods layout, whose root is a FrameLayout and whose children are not
 * looked up. topFrame and getRoot refer to the same object, so bind does no id search and fails
 * only on a null or wrongly typed root.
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

public final class ShowPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  private ShowPaymentMethodsBinding(@NonNull FrameLayout rootView,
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
  public static ShowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPaymentMethodsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null does not throw,
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout topFrame = (FrameLayout) rootView;

    return new ShowPaymentMethodsBinding((FrameLayout) rootView, topFrame);
  }
}
