/*
 * Binds the kb article row, a ConstraintLayout root holding two AppCompatImageViews, two TextViews
 * and two Guidelines, into one object. Callers inflate it through inflate or wrap an existing view
 * with bind, and both paths end in bind. bind fetches the six children by ID and passes them with
 * the root to the private constructor. A failed lookup stops binding with a NullPointerException
 * that names the first absent ID.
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

public final class KusItemKbArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Guidelines are looked up and held like the other children, so the layout must contain both of
   * them or bind fails.
   */
  @NonNull
  public final Guideline kbEndGuideline;

  @NonNull
  public final Guideline kbStartGuideline;

  @NonNull
  public final TextView title;

  private KusItemKbArticleBinding(@NonNull ConstraintLayout rootView,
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
  public static KusItemKbArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent supplies layout parameters.
    // Attachment, if requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_kb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs. Every null check breaks to the error
    // path while id names the view just sought.
    missingId: {
      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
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
      // These casts assume the view with this ID is a Guideline. A different widget type throws
      // ClassCastException instead of the missing-view error.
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

      return new KusItemKbArticleBinding((ConstraintLayout) rootView, chevronIcon, description,
          icon, kbEndGuideline, kbStartGuideline, title);
    }
    // For example, when chevron_icon is the only absent view, id still holds R.id.chevron_icon and
    // the message ends with id/chevron_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
