/*
 * Holds typed references to one star rating selection row: a root ConstraintLayout, a LinearLayout
 * button and two text labels. inflate always inflates detached and then optionally adds the root
 * to the parent. Both paths end in bind, which looks up each child by id and throws with the
 * resource name of the first one that is missing.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;

public final class ViewStarRatingSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout starSelectionItemButton;

  @NonNull
  public final TextView starSelectionItemButtonLabel;

  @NonNull
  public final TextView starSelectionItemLabel;

  private ViewStarRatingSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout starSelectionItemButton,
      @NonNull TextView starSelectionItemButtonLabel, @NonNull TextView starSelectionItemLabel) {
    this.rootView = rootView;
    this.starSelectionItemButton = starSelectionItemButton;
    this.starSelectionItemButtonLabel = starSelectionItemButtonLabel;
    this.starSelectionItemLabel = starSelectionItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarRatingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_star_rating_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarRatingSelectionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both the button and a label are missing, the
      // message names the button's id.
      id = R.id.starSelectionItemButton;
      LinearLayout starSelectionItemButton = rootView.findViewById(id);
      if (starSelectionItemButton == null) {
        break missingId;
      }

      id = R.id.starSelectionItemButtonLabel;
      TextView starSelectionItemButtonLabel = rootView.findViewById(id);
      if (starSelectionItemButtonLabel == null) {
        break missingId;
      }

      id = R.id.starSelectionItemLabel;
      TextView starSelectionItemLabel = rootView.findViewById(id);
      if (starSelectionItemLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewStarRatingSelectionItemBinding((ConstraintLayout) rootView,
          starSelectionItemButton, starSelectionItemButtonLabel, starSelectionItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
