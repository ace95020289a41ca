/*
 * Binds the kus_item_kb_category layout to typed public fields: a ConstraintLayout root with two
 * AppCompatImageViews, two TextViews and two guidelines. inflate builds the view hierarchy and
 * passes its root to bind. bind resolves all six children by id in order, then either constructs
 * the binding or throws with the name of the first id it could not find. The fields are final and
 * set once, so a binding always refers to the views present at bind time.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemKbCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline kbEndGuideline;

  @NonNull
  public final Guideline kbStartGuideline;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind, once every argument is known to be non-null.
   */
  private KusItemKbCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronIcon, @NonNull TextView description,
      @NonNull AppCompatImageView icon, @NonNull Guideline kbEndGuideline,
      @NonNull Guideline kbStartGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.description = description;
    this.icon = icon;
    this.kbEndGuideline = kbEndGuideline;
    this.kbStartGuideline = kbStartGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below. A true
    // flag with a null parent therefore ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.kus_item_kb_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbCategoryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    // Lookup order is chevron_icon, description, icon, kb_end_guideline, kb_start_guideline,
    // title. For example, if chevron_icon is present but description is not, the block exits at
    // the second check with id holding R.id.description.
    missingId: {
      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kb_end_guideline;
      Guideline kbEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (kbEndGuideline == null) {
        break missingId;
      }

      id = R.id.kb_start_guideline;
      Guideline kbStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (kbStartGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root class throws a
      // ClassCastException here rather than the missing-view error.
      return new KusItemKbCategoryBinding((ConstraintLayout) rootView, chevronIcon, description,
          icon, kbEndGuideline, kbStartGuideline, title);
    }
    // Only reached through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
