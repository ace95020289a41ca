/*
 * Binds the booking_activity_edit_payment_method layout, whose FrameLayout root doubles as
 * topFrame and must contain a TextView with id noEditWarning. The inflate overloads create the
 * root unattached, add it to the parent only when requested, and leave lookup and validation to
 * bind. bind resolves the child first and builds the instance only once it is found.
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

public final class BookingActivityEditPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noEditWarning;

  @NonNull
  public final FrameLayout topFrame;

  private BookingActivityEditPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noEditWarning, @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.noEditWarning = noEditWarning;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_activity_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingActivityEditPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path: an absent required view breaks out to the error code
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.noEditWarning;
      TextView noEditWarning = ViewBindings.findChildViewById(rootView, id);
      if (noEditWarning == null) {
        break missingId;
      }

      FrameLayout topFrame = (FrameLayout) rootView;

      return new BookingActivityEditPaymentMethodBinding((FrameLayout) rootView, noEditWarning,
          topFrame);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
