/*
 * Binds the view_record_locator layout, a LinearLayout root holding two text views, to typed
 * fields. Both inflate overloads end in bind, which resolves each child once by ID, so the fields
 * stay fixed for the binding's life.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewRecordLocatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locatorCarrierName;

  @NonNull
  public final TextView recordLocator;

  /**
   * Private so that instances only come from bind, after every child has been checked non-null.
   */
  private ViewRecordLocatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locatorCarrierName, @NonNull TextView recordLocator) {
    this.rootView = rootView;
    this.locatorCarrierName = locatorCarrierName;
    this.recordLocator = recordLocator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here, and the view is added below only when asked;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_record_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordLocatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.locator_carrier_name;
      TextView locatorCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (locatorCarrierName == null) {
        break missingId;
      }

      id = R.id.record_locator;
      TextView recordLocator = ViewBindings.findChildViewById(rootView, id);
      if (recordLocator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ViewRecordLocatorBinding((LinearLayout) rootView, locatorCarrierName,
          recordLocator);
    }
    // id still holds the lookup that failed: with locator_carrier_name found and record_locator
    // absent, the message names record_locator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
