/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding root and holds the one required text view. inflate adds the layout's
 * views to the parent and then hands the parent to bind, which looks the view up by id and fails
 * fast if it is absent.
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

public final class ViewCancelImportantInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelByInfo;

  private ViewCancelImportantInfoBinding(@NonNull View rootView,
      @NonNull TextView cancelByInfo) {
    this.rootView = rootView;
    this.cancelByInfo = cancelByInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation,
    // since the layout's views would have no container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cancel_important_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCancelImportantInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cancel_by_info;
      TextView cancelByInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelByInfo == null) {
        break missingId;
      }

      return new ViewCancelImportantInfoBinding(rootView, cancelByInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
