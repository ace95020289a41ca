/*
 * Binds the view_unreliable_report layout, a LinearLayout root with two required children,
 * tipImageView and tipTextView. inflate builds the tree and hands its root to bind. bind looks up
 * both children by id and throws naming the first one missing; otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewUnreliableReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tipImageView;

  @NonNull
  public final TextView tipTextView;

  private ViewUnreliableReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tipImageView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.tipImageView = tipImageView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreliableReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreliableReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unreliable_report, parent, false);
    // attachToParent set to true needs a non-null parent. The root is added after inflation, so
    // bind still receives the layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreliableReportBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in "id" and breaks out to the exception below.
    int id;
    missingId: {
      // The image is looked up first, so a layout missing both children reports tipImageView.
      id = R.id.tipImageView;
      AppCompatImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after both lookups succeed; a root of another class
      // throws ClassCastException here.
      return new ViewUnreliableReportBinding((LinearLayout) rootView, tipImageView, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
