/*
 * Wraps the gender option item layout: a LinearLayout root that holds one TextView. inflate
 * inflates without attaching, adds the root to the parent only when asked, and passes it to bind.
 * bind finds the TextView by id or throws an exception that names the missing id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ItemGenderOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderSelectionItem;

  private ItemGenderOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genderSelectionItem) {
    this.rootView = rootView;
    this.genderSelectionItem = genderSelectionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemGenderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderOptionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing TextView is the only way to reach the throw below; the root
    // itself must be a LinearLayout, or the cast fails.
    missingId: {
      id = R.id.genderSelectionItem;
      TextView genderSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionItem == null) {
        break missingId;
      }

      return new ItemGenderOptionBinding((LinearLayout) rootView, genderSelectionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
