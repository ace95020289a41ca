/*
 * Wraps the screen shown after a cancellation attempt, exposing its image, action button, title
 * and description text, and close icon. The layout is inflated detached, optionally added to a
 * parent, and passed to bind. bind checks all five children in order and throws a
 * NullPointerException naming the first missing one. The layout root must be a ConstraintLayout
 * for the final cast.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityTripCancelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelResultBunny;

  @NonNull
  public final Button cancelResultCta;

  @NonNull
  public final TextView cancelResultDescription;

  @NonNull
  public final TextView cancelResultTitle;

  /**
   * Declared as AppCompatImageView while cancelResultBunny is a plain ImageView. The view under
   * this ID must be of that subclass or the typed lookup fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView closeCancelResult;

  private ActivityTripCancelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelResultBunny, @NonNull Button cancelResultCta,
      @NonNull TextView cancelResultDescription, @NonNull TextView cancelResultTitle,
      @NonNull AppCompatImageView closeCancelResult) {
    this.rootView = rootView;
    this.cancelResultBunny = cancelResultBunny;
    this.cancelResultCta = cancelResultCta;
    this.cancelResultDescription = cancelResultDescription;
    this.cancelResultTitle = cancelResultTitle;
    this.closeCancelResult = closeCancelResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCancelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time. When attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_trip_cancel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCancelResultBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup skip to the shared error path, carrying the failing ID in
    // id.
    missingId: {
      id = R.id.cancel_result_bunny;
      ImageView cancelResultBunny = ViewBindings.findChildViewById(rootView, id);
      if (cancelResultBunny == null) {
        break missingId;
      }

      id = R.id.cancel_result_cta;
      Button cancelResultCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelResultCta == null) {
        break missingId;
      }

      id = R.id.cancel_result_description;
      TextView cancelResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelResultDescription == null) {
        break missingId;
      }

      id = R.id.cancel_result_title;
      TextView cancelResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelResultTitle == null) {
        break missingId;
      }

      // The last lookup, so its ID appears in the error only when all four earlier children were
      // found.
      id = R.id.close_cancel_result;
      AppCompatImageView closeCancelResult = ViewBindings.findChildViewById(rootView, id);
      if (closeCancelResult == null) {
        break missingId;
      }

      // Reached only when every child was found. The root is cast to ConstraintLayout here.
      return new ActivityTripCancelResultBinding((ConstraintLayout) rootView, cancelResultBunny,
          cancelResultCta, cancelResultDescription, cancelResultTitle, closeCancelResult);
    }
    // Reached only through a break, by which point id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
