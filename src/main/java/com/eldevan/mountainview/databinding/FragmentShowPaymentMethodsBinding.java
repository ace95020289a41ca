/*
 * Binds the payment-methods layout, rooted at a RelativeLayout, to a ListView of available
 * methods, a submit Button and the FrameLayout around that button. Both inflate overloads end in
 * bind, which resolves the three children in order. bind stops at the first absent id and reports
 * that id's resource name instead of returning a partial binding.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

/**
 * Each public field is resolved once during bind and never reassigned, so a binding always refers
 * to the view tree it was built from.
 */
public final class FragmentShowPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView availablePaymentMethodsList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout submitButtonFrame;

  private FragmentShowPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView availablePaymentMethodsList, @NonNull Button submitButton,
      @NonNull FrameLayout submitButtonFrame) {
    this.rootView = rootView;
    this.availablePaymentMethodsList = availablePaymentMethodsList;
    this.submitButton = submitButton;
    this.submitButtonFrame = submitButtonFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must attach or use as a fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the layout root itself. The optional addView
    // then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.availablePaymentMethodsList;
      ListView availablePaymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (availablePaymentMethodsList == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonFrame;
      FrameLayout submitButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new FragmentShowPaymentMethodsBinding((RelativeLayout) rootView,
          availablePaymentMethodsList, submitButton, submitButtonFrame);
    }
    // id holds whichever of the three lookups broke out. For example, a layout missing
    // submitButtonFrame reports that name even though the list and button were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
