/*
 * Gives typed access to the cancel_text TextView that the view_cancel_header layout adds to a
 * caller's parent. inflate attaches the layout's views directly to parent and then binds parent,
 * so getRoot returns that parent. bind can also be called on any view that already contains
 * cancel_text.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewCancelHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelText;

  private ViewCancelHeaderBinding(@NonNull View rootView, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is inflated into parent and parent becomes the bound root; with
    // null there would be nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cancel_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCancelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      return new ViewCancelHeaderBinding(rootView, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
