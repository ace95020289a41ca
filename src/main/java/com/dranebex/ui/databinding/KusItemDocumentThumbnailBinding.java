/*
 * Binds the document-thumbnail layout, whose RelativeLayout root holds a ConstraintLayout, two
 * ImageViews and two TextViews, into one object with a final field per view. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind resolves each child by ID
 * in a fixed order and either returns the finished binding or throws an error naming the first
 * missing ID. The root is exposed twice, through getRoot and through the rlInputBarDocumentView
 * field.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemDocumentThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clInputBarDocumentView;

  @NonNull
  public final ImageView ivDocumentType;

  @NonNull
  public final ImageView ivRemoveDocument;

  /**
   * This is the same object as rootView. bind assigns it from the root cast rather than from an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlInputBarDocumentView;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDocumentSize;

  private KusItemDocumentThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clInputBarDocumentView, @NonNull ImageView ivDocumentType,
      @NonNull ImageView ivRemoveDocument, @NonNull RelativeLayout rlInputBarDocumentView,
      @NonNull TextView tvDocumentName, @NonNull TextView tvDocumentSize) {
    this.rootView = rootView;
    this.clInputBarDocumentView = clInputBarDocumentView;
    this.ivDocumentType = ivDocumentType;
    this.ivRemoveDocument = ivRemoveDocument;
    this.rlInputBarDocumentView = rlInputBarDocumentView;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentSize = tvDocumentSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemDocumentThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemDocumentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that its layout parameters come from parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.kus_item_document_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemDocumentThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every lookup succeeded. Any break leaves id set to the
    // unresolved view's ID for the error below.
    missingId: {
      id = R.id.clInputBarDocumentView;
      ConstraintLayout clInputBarDocumentView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInputBarDocumentView == null) {
        break missingId;
      }

      id = R.id.ivDocumentType;
      ImageView ivDocumentType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentType == null) {
        break missingId;
      }

      id = R.id.ivRemoveDocument;
      ImageView ivRemoveDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveDocument == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view. id is not updated, so a
      // later miss still reports the right ID.
      RelativeLayout rlInputBarDocumentView = (RelativeLayout) rootView;

      id = R.id.tvDocumentName;
      TextView tvDocumentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvDocumentSize;
      TextView tvDocumentSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentSize == null) {
        break missingId;
      }

      return new KusItemDocumentThumbnailBinding((RelativeLayout) rootView, clInputBarDocumentView,
          ivDocumentType, ivRemoveDocument, rlInputBarDocumentView, tvDocumentName, tvDocumentSize);
    }
    // For example, if tvDocumentName is absent, id equals R.id.tvDocumentName and the message ends
    // with id/tvDocumentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
