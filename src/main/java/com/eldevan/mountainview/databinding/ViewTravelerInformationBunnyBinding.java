/*
 * Binds the view_traveler_information_bunny layout, a ConstraintLayout root holding an image view
 * and an AppCompatTextView, to typed fields. Inflating on its own, inflating against a parent, and
 * binding an existing view all end in bind. bind verifies that both children exist before the
 * object is built.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewTravelerInformationBunnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bunnyImageView;

  @NonNull
  public final AppCompatTextView informationTextView;

  private ViewTravelerInformationBunnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bunnyImageView, @NonNull AppCompatTextView informationTextView) {
    this.rootView = rootView;
    this.bunnyImageView = bunnyImageView;
    this.informationTextView = informationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelerInformationBunnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the layout_ attributes on the root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelerInformationBunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_traveler_information_bunny, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelerInformationBunnyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bunnyImageView;
      ImageView bunnyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bunnyImageView == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      AppCompatTextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; passing any other view type throws
      // ClassCastException even when both children are found.
      return new ViewTravelerInformationBunnyBinding((ConstraintLayout) rootView, bunnyImageView,
          informationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
