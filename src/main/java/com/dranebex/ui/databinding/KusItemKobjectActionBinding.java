/*
 * Wraps the kus_item_kobject_action layout so callers get typed references to its description
 * text, image and title views instead of repeated lookups. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind. Both paths end in
 * bind, which finds each child by ID and builds the immutable holder. A missing child stops
 * construction with an exception naming that ID.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemKobjectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView actionTitle;

  private KusItemKobjectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDescription, @NonNull ImageView actionImage,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionImage = actionImage;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKobjectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKobjectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // makes inflate return the root itself rather than the parent, which is the view bind needs.
    // The root is added to parent only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_kobject_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKobjectActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_description;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      return new KusItemKobjectActionBinding((ConstraintLayout) rootView, actionDescription,
          actionImage, actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
