/*
 * Wraps the downward_triangle_popup layout. inflate builds the view tree and passes its root to
 * bind. bind requires a single TextView, popup_text, and returns a holder that pairs it with the
 * RelativeLayout root.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class DownwardTrianglePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupText;

  private DownwardTrianglePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupText) {
    this.rootView = rootView;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownwardTrianglePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownwardTrianglePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the inflated RelativeLayout so that bind can cast it. Attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.downward_triangle_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownwardTrianglePopupBinding bind(@NonNull View rootView) {
    int id;
    // If popup_text is not found, the block is left early with id still holding its id, and that
    // id's resource name becomes the exception message.
    missingId: {
      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new DownwardTrianglePopupBinding((RelativeLayout) rootView, popupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
