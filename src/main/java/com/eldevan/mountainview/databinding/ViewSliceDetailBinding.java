/*
 * Binds the view_slice_detail layout, a header ViewStub, a segments LinearLayout and a top
 * divider, to typed fields after inflating it directly into a caller-supplied parent. The parent
 * itself becomes the root that getRoot returns, so bind looks up every child beneath that
 * container.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewSliceDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub headerStub;

  @NonNull
  public final LinearLayout segments;

  @NonNull
  public final View topDivider;

  private ViewSliceDetailBinding(@NonNull View rootView, @NonNull ViewStub headerStub,
      @NonNull LinearLayout segments, @NonNull View topDivider) {
    this.rootView = rootView;
    this.headerStub = headerStub;
    this.segments = segments;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, as the annotation alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_slice_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSliceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headerStub;
      // The stub is held as a ViewStub; once inflated, a ViewStub removes itself from the
      // hierarchy, so this field then refers to a view that is no longer shown.
      ViewStub headerStub = ViewBindings.findChildViewById(rootView, id);
      if (headerStub == null) {
        break missingId;
      }

      id = R.id.segments;
      LinearLayout segments = ViewBindings.findChildViewById(rootView, id);
      if (segments == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ViewSliceDetailBinding(rootView, headerStub, segments, topDivider);
    }
    // With headerStub present and segments absent, id is R.id.segments when the block exits, so
    // the message names segments and topDivider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
