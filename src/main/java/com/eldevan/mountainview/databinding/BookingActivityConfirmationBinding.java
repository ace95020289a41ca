/*
 * Wraps the booking_activity_confirmation layout, whose root must be a FrameLayout, behind the
 * ViewBinding interface. Both inflate overloads inflate without attaching, add the view to the
 * parent only on request, and pass the root to bind, which alone constructs the instance.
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

public final class BookingActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BookingActivityConfirmationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, so bind
    // receives the FrameLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.booking_activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingActivityConfirmationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new BookingActivityConfirmationBinding((FrameLayout) rootView);
  }
}
