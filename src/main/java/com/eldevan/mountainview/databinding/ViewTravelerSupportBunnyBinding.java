/*
 * Binds the view_traveler_support_bunny layout, a ConstraintLayout root with a LinearLayoutCompat
 * and an AppCompatImageView, to typed fields. The inflate overloads produce a detached or attached
 * root and hand it to bind. bind looks up both children and only then constructs the immutable
 * binding.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewTravelerSupportBunnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  @NonNull
  public final AppCompatImageView bunnyImageView;

  private ViewTravelerSupportBunnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat backgroundLayout, @NonNull AppCompatImageView bunnyImageView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.bunnyImageView = bunnyImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelerSupportBunnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelerSupportBunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_traveler_support_bunny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelerSupportBunnyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // backgroundLayout is looked up first, so when both children are missing the exception names
      // backgroundLayout.
      id = R.id.backgroundLayout;
      LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bunnyImageView;
      AppCompatImageView bunnyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bunnyImageView == null) {
        break missingId;
      }

      // Reaching this line proves both lookups succeeded, but the cast still requires rootView
      // itself to be a ConstraintLayout.
      return new ViewTravelerSupportBunnyBinding((ConstraintLayout) rootView, backgroundLayout,
          bunnyImageView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
