/*
 * Wraps the labelled_month layout, a LinearLayout root that holds a month name TextView and a
 * SimpleMonthView, so callers reach both children as typed fields. inflate builds the view tree
 * and hands it to bind, which finds each child by id and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.eldevan.mountainview.views.SimpleMonthView;

public final class LabelledMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final SimpleMonthView simpleMonthView;

  private LabelledMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView monthName,
      @NonNull SimpleMonthView simpleMonthView) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.simpleMonthView = simpleMonthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelledMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelledMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so the inflater can size the root with the
    // parent's layout parameters; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.labelled_month, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelledMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.simpleMonthView;
      SimpleMonthView simpleMonthView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMonthView == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new LabelledMonthBinding((LinearLayout) rootView, monthName, simpleMonthView);
    }
    // For example, if monthName is found but simpleMonthView is not, id still holds
    // R.id.simpleMonthView here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
