/*
 * Gives typed access to the views that the view_big_checkbox layout adds to a parent: an ImageView
 * checkboxView and the TextViews filterSubtitle and filterTitle. inflate puts the layout's views
 * straight into parent and binds parent itself, so getRoot returns the caller's own ViewGroup.
 * bind searches below the given root for the three ids in order and throws on the first absent
 * one.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewBigCheckboxBinding implements ViewBinding {
  /**
   * Typed as View, since it holds whatever view was passed to bind; after inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkboxView;

  @NonNull
  public final TextView filterSubtitle;

  @NonNull
  public final TextView filterTitle;

  private ViewBigCheckboxBinding(@NonNull View rootView, @NonNull ImageView checkboxView,
      @NonNull TextView filterSubtitle, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.filterSubtitle = filterSubtitle;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent is
    // required and becomes the view that is bound.
    inflater.inflate(R.layout.view_big_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBigCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkboxView;
      ImageView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.filterSubtitle;
      TextView filterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSubtitle == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ViewBigCheckboxBinding(rootView, checkboxView, filterSubtitle, filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
