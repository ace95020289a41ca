/*
 * Binds the kus_item_kb_category_description layout, whose LinearLayout root holds a single
 * TextView with id description. The inflate overloads inflate the layout and pass the root to
 * bind. bind returns a binding when description is found and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemKbCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Private, so the only instances are those bind builds after a successful lookup.
   */
  private KusItemKbCategoryDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the LayoutParams while attaching stays
    // under the flag. With the flag set and a null parent, addView throws.
    View root = inflater.inflate(R.layout.kus_item_kb_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbCategoryDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new KusItemKbCategoryDescriptionBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
